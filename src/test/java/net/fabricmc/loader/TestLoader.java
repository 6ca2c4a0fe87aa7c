package net.fabricmc.loader;

import org.junit.platform.launcher.*;

// Tests load through the launcher, with the mixin applied.
public class TestLoader implements LauncherSessionListener {
	public void launcherSessionOpened(LauncherSession session) {
		Thread.currentThread().setContextClassLoader(Launcher.LOADER);
	}
}
