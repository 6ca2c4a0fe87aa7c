package net.minecraft;

// Stand-in for Minecraft's server world.
public class class_3218 extends class_1937 {
	public class_3218() { super(false); }
}
