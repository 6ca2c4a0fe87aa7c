package net.minecraft;

import java.util.ArrayList;

// Stand-in for Minecraft's player inventory: its main stacks.
public class class_1661 extends ArrayList<class_1799> {
	public class_1661 method_67533() { return this; }
}
