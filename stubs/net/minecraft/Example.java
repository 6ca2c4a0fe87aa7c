package net.minecraft;

import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;

// The example, the host's part: a Fabric client starts, a player uses the wand and ticks.
public class Example {
	public static void start() throws ReflectiveOperationException {
		JsonObject entrypoints = Launcher.modJson().getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
		for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		// Only a plain class name works here; Fabric Loader also accepts entries that name an
		// adapter, and Class::member references.
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	public static class_1657 player(class_1937 world, int... charges) {
		class_1657 player = new class_1657(world);
		List<class_1799> inventory = player.method_31548();
		inventory.add(class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("windwalker-s-wand", "quaritec"))).method_7854());
		for (int count : charges) inventory.add(new class_1799(class_1802.field_49098, count));
		return player;
	}

	public static List<Integer> charges(class_1657 player) {
		return player.method_31548().stream().skip(1).map(class_1799::method_7947).toList();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		start();
		System.out.println("Group: " + ItemGroupEvents.fire(class_7706.field_41060).stream().map(stack -> stack.method_7909().settings.key.id()).toList());
		class_1657 player = player(new class_3218(), Arrays.stream(args).skip(1).mapToInt(Integer::parseInt).toArray());
		System.out.println("Use: " + player.method_5998(class_1268.field_5808).method_7909().method_7836(player.method_37908(), player, class_1268.field_5808) + ", charges left " + charges(player));
		for (int tick = 0; tick < Integer.parseInt(args[0]); tick++) player.tick();
	}
}
