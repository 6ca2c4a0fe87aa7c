package net.minecraft;

import java.util.HashMap;

// Stand-in for Minecraft's item stack, a map of its data components.
public class class_1799 extends HashMap<class_9334<?>, Object> {
	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	public class_1792 method_7909() { return item; }
	public boolean method_31574(class_1792 item) { return this.item == item; }
	public int method_7947() { return count; }
	/**
	 * Lets count fall to zero or below; Minecraft's stack then counts as empty.
	 */
	public void method_7934(int amount) { count -= amount; }
	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9334<T> type) { return (T) get(type); }
	public <T> void method_57379(class_9334<T> type, T value) { put(type, value); }
}
