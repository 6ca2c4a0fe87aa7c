package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's world; sounds played are shown.
public class class_1937 {
	public final boolean field_9236;
	public final List<String> sounds = new ArrayList<>();

	public class_1937(boolean client) { field_9236 = client; }

	/**
	 * Records the sound only; ignores other arguments.
	 */
	public void method_43128(class_1657 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		System.out.println("Sound: " + sound);
		sounds.add(sound);
	}
}
