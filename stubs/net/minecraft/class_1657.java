package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's player; the first stack is in hand. What it is sent is shown.
public class class_1657 extends class_1297 {
	private final class_1661 inventory = new class_1661();
	private final class_1656 abilities = new class_1656();
	public String gameMode = "survival";
	public final List<class_2561> messages = new ArrayList<>();
	public int abilityUpdates;

	public class_1657(class_1937 world) { super(world); }
	/**
	 * Ignores the hand and always gives the first stack; Minecraft gives the selected hotbar slot
	 * or the offhand stack.
	 */
	public class_1799 method_5998(class_1268 hand) { return inventory.get(0); }

	public void method_7353(class_2561 text, boolean overlay) {
		System.out.println("Message: " + text);
		messages.add(text);
	}

	public class_1661 method_31548() { return inventory; }
	public class_1656 method_31549() { return abilities; }

	public void method_7355() {
		System.out.println("Abilities: may fly " + abilities.field_7478 + ", flying " + abilities.field_7479);
		abilityUpdates++;
	}

	public boolean method_68878() { return gameMode.equals("creative"); }
	public boolean method_7325() { return gameMode.equals("spectator"); }

	public void tick() {
		if (!(method_37908() instanceof class_3218 world)) return;
		for (class_1799 stack : inventory) stack.method_7909().method_7888(stack, world, this, null);
	}
}
