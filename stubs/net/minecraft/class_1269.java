package net.minecraft;

// Stand-in for Minecraft's action result: success, fail.
public enum class_1269 { field_5812, field_5814 }
