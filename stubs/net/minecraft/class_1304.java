package net.minecraft;

// Stand-in for Minecraft's equipment slot (null: not worn).
public enum class_1304 {}
