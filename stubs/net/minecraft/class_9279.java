package net.minecraft;

// Stand-in for Minecraft's custom data component: a copy of a compound tag.
public record class_9279(class_2487 nbt) {
	public static class_9279 method_57456(class_2487 nbt) { return new class_9279((class_2487) nbt.clone()); }
	public class_2487 method_57461() { return (class_2487) nbt.clone(); }
}
