/*
 * Checks the wand against the stub host: start runs the mod's entry points once, then each test
 * builds a player whose first stack is the wand and whose later stacks are wind charges, uses and
 * ticks it, and compares the one string that run builds. Each test player gets its own new world
 * and lists, so sounds, messages and ability updates never carry over from one test to another.
 */
package quaritec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

class WindwalkerSWandTest {
	static class_1792 wand;

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		Example.start();
		// The player built here with a null world is never ticked; it only hands over the
		// registered wand item that every test compares against.
		wand = Example.player(null).method_5998(null).method_7909();
	}

	static class_1657 player(String gameMode, int... charges) {
		class_1657 player = Example.player(new class_3218(), charges);
		// The stub's creative and spectator checks read this field.
		player.gameMode = gameMode;
		return player;
	}

	// The result, charges, flight time, glint, may fly, flying, updates, messages, sounds.
	static String run(class_1657 player, boolean use, int ticks) {
		// Tick-only runs put "-" in the result column, so their expected strings start with it.
		Object result = use ? wand.method_7836(player.method_37908(), player, class_1268.field_5808) : "-";
		for (int tick = 0; tick < ticks; tick++) player.tick();
		class_1799 stack = player.method_5998(class_1268.field_5808);
		class_9279 data = stack.method_58694(class_9334.field_49628);
		// FlightTime shows 0 only when the stack has no custom data at all; if data exists without
		// the key, get() throws instead.
		return result + " " + Example.charges(player) + " " + (data == null ? 0 : data.method_57461().method_10550("FlightTime").get()) + " "
				+ wand.method_7886(stack) + " " + player.method_31549().field_7478 + " " + player.method_31549().field_7479 + " "
				+ player.abilityUpdates + " " + player.messages + " " + player.method_37908().sounds;
	}

	@Test
	void startRegistersTheWandAndAddsItToItsGroup() {
		assertEquals(1, wand.settings.maxCount);
		assertEquals(List.of(wand), ItemGroupEvents.fire(class_7706.field_41060).stream().map(class_1799::method_7909).toList());
	}

	@Test
	void useSpendsSixteenChargesForAMinuteOfFlight() {
		// Stacks of 10 and 8: use takes all 10 from the first and 6 from the second, leaving [0,
		// 2], and 1200 ticks at 20 per second is the minute.
		assertEquals("field_5812 [0, 2] 1200 true true true 1 [Flight activated for 1 minute!] [field_14572]", run(player("survival", 10, 8), true, 0));
	}

	@Test
	void useTakesNothingWithTooFewChargesWhileActiveOrOnAClient() {
		assertEquals("field_5814 [15] 0 false false false 0 [Need 16 wind charges to activate! (Have: 15)] []", run(player("survival", 15), true, 0));
		class_1657 active = player("survival", 32);
		run(active, true, 30);
		// With 32 charges the first use leaves 16, and 30 ticks bring 1200 down to 1170, which is
		// 58.5 seconds and shows as 58. The repeat use keeps the 16 charges and adds no sound and
		// no ability update, since both lists and the counter are cumulative.
		assertTrue(run(active, true, 0).matches("field_5812 \\[16] 1170 true true true 1 \\[.*, Flight still active for 58 seconds!] \\[field_14572]"));
		// The client flag is set here, so success comes back with nothing spent, stored or sent.
		assertEquals("field_5812 [16] 0 false false false 0 [] []", run(Example.player(new class_1937(true), 16), true, 0));
	}

	@Test
	void tickCountsDownWarnsAndEndsFlight() {
		class_1657 player = player("survival", 16), holder = player("survival", 16);
		// 1000 ticks leave 200, which is 10 seconds, and bring the warning and a second sound.
		assertTrue(run(player, true, 1000).matches("field_5812 \\[0] 200 true true true 1 \\[.*, Flight ending in 10 seconds!] \\[field_14572, field_14622]"));
		// 200 more ticks reach 0, which clears both ability flags and makes the second ability
		// update.
		assertTrue(run(player, false, 200).matches("- \\[0] 0 false false false 2 \\[.*, Flight time expired!] \\[.*, field_15222]"));
		// In creative the time runs out to 0 but both flags stay on, with no second update.
		assertTrue(run(player("creative", 16), true, 1200).contains(" 0 false true true 1 "));
		run(holder, true, 0);
		// Ticked through a plain entity rather than its player, the wand keeps all 1200 ticks.
		wand.method_7888(holder.method_5998(class_1268.field_5808), new class_3218(), new class_1297(new class_3218()), null);
		assertTrue(run(holder, false, 0).startsWith("- [0] 1200 true "));
		holder.method_31548().remove(0);
		// With the wand gone, the 0-count charge stack is first and charges() skips it, giving [].
		// One tick still clears flight.
		assertTrue(run(holder, false, 1).startsWith("- [] 0 false false false 2 "));
	}

	@Test
	void tickGivesFlightBackToASurvivalPlayerOnly() {
		for (class_1657 player : List.of(player("survival"), player("creative"), player("spectator"), Example.player(new class_1937(true)))) {
			class_2487 data = new class_2487();
			data.method_10569("FlightTime", 100);
			player.method_5998(class_1268.field_5808).method_57379(class_9334.field_49628, class_9279.method_57456(data));
			// Each player starts with 100 stored ticks and both flags off. Only the survival
			// player on a server world should get may-fly back, with flying off and one update.
			// The client-world player is never ticked.
			boolean givenBack = player.gameMode.equals("survival") && !player.method_37908().field_9236;
			assertTrue(run(player, false, 1).contains(" true " + givenBack + " false " + (givenBack ? 1 : 0) + " "));
		}
	}
}
