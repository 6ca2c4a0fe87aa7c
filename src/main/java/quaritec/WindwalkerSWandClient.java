/*
 * Client-side entry point for the mod; its initialization hook runs only on the client and does
 * nothing.
 */
package quaritec;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class WindwalkerSWandClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Client-side initialization for windwalker's wand mod
	}
}
