package net.minecraft;

import java.util.HashMap;

// Stand-in for Minecraft's registry.
public class class_2378<T> extends HashMap<class_5321<T>, T> {
	/**
	 * A duplicate key replaces the entry; Minecraft's registry throws.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { registry.put(key, entry); return entry; }
}
