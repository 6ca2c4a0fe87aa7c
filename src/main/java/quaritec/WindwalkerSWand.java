package quaritec;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quaritec.item.WindwalkerSWandItem;

/**
 * Mod entry point. It registers the wand under MOD_ID and adds it to the entries of item group
 * class_7706.field_41060.
 */
public class WindwalkerSWand implements ModInitializer {
	public static final String MOD_ID = "windwalker-s-wand";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Item instance
	public static class_1792 WindwalkerSWand_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing windwalker's wand Mod!");

		// Register the wind wand
		class_2960 quaritec_id = class_2960.method_60655(MOD_ID, "quaritec");
		// This key is applied to the settings here and again inside registerItem, so the settings
		// and the registry entry carry the same id.
		class_5321<class_1792> quaritec_key = class_5321.method_29179(class_7924.field_41197, quaritec_id);

		// method_7889(1) is applied both here and inside the factory, so removing only one of the
		// two calls leaves the other in effect.
		WindwalkerSWand_ITEM = registerItem(
				quaritec_key,
				settings -> new WindwalkerSWandItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(quaritec_key).method_7889(1)
		);

		// Add to item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register((entries) -> entries.method_45421(WindwalkerSWand_ITEM));
	}

	/**
	 * The key is applied to the settings before the factory runs, so the item is built with its
	 * key. The method returns the object that was registered under that key.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = factory.apply(itemSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
