package net.minecraft;

// Stand-in for Minecraft's item.
public class class_1792 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) { this.settings = settings; }
	public boolean method_7886(class_1799 stack) { return false; }
	/**
	 * Gives fail; Minecraft's default item use gives pass.
	 */
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5814; }
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}
	public class_1799 method_7854() { return new class_1799(this); }

	public static class class_1793 {
		public int maxCount = 64;
		public class_5321<class_1792> key;

		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
	}
}
