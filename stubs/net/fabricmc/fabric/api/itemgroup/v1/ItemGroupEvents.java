package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.*;

// Stand-in for Fabric API's item group events, fired by the host as it builds a group's entries.
public final class ItemGroupEvents {
	private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> group) { return EVENTS.computeIfAbsent(group, g -> new Event()); }

	public static Entries fire(class_5321<?> group) {
		Entries entries = new Entries();
		modifyEntriesEvent(group).forEach(listener -> listener.accept(entries));
		return entries;
	}

	public static class Event extends ArrayList<Consumer<Entries>> {
		public void register(Consumer<Entries> listener) { add(listener); }
	}

	public static class Entries extends ArrayList<class_1799> {
		public void method_45421(class_1792 item) { add(item.method_7854()); }
	}
}
