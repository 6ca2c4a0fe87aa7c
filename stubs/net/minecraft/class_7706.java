package net.minecraft;

// Stand-in for Minecraft's item groups.
public class class_7706 {
	public static final class_5321<?> field_41060 = new class_5321<>(null, class_2960.method_60655("minecraft", "group"));
}
