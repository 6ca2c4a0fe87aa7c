package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

// Stand-in for Minecraft's compound tag.
public class class_2487 extends HashMap<String, Integer> {
	/**
	 * Only integers fit, unlike Minecraft's compound tag.
	 */
	public void method_10569(String key, int value) { put(key, value); }
	public Optional<Integer> method_10550(String key) { return Optional.ofNullable(get(key)); }
}
