package net.minecraft;

// Stand-in for Minecraft's items: the wind charge.
public class class_1802 {
	public static final class_1792 field_49098 = new class_1792(new class_1792.class_1793());
}
