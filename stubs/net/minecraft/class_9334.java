package net.minecraft;

// Stand-in for Minecraft's data component types.
public class class_9334<T> {
	public static final class_9334<class_9279> field_49628 = new class_9334<>();
}
