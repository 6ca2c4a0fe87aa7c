package net.minecraft;

// Stand-in for Minecraft's sound events, by name; field_14622 is a registry entry.
public class class_3417 {
	public static final String field_14572 = "field_14572", field_15222 = "field_15222";
	public static final Entry<String> field_14622 = new Entry<>("field_14622");

	public record Entry<T>(T comp_349) {}
}
