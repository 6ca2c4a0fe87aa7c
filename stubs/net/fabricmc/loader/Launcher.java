package net.fabricmc.loader;

import java.io.*;
import java.util.*;

import com.google.gson.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

// Stand-in for Fabric Loader's launcher: it defines the game's and the mod's classes, applying the
// mixins of fabric.mod.json with the real Mixin library, whose host is Service. Its main runs the example.
public class Launcher extends ClassLoader {
	public static final Launcher LOADER = new Launcher();
	private final IMixinTransformer transformer;

	private Launcher() {
		super(Launcher.class.getClassLoader());
		MixinBootstrap.init();
		for (JsonElement config : modJson().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		transformer = ((Service) MixinService.getService()).createTransformer();
	}

	public static JsonObject modJson() {
		return new JsonParser().parse(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.matches("(net\\.minecraft|quaritec|net\\.fabricmc\\.fabric)\\..*")) return super.loadClass(name, resolve);
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) return loaded;
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static void main(String[] args) throws Exception {
		Thread.currentThread().setContextClassLoader(LOADER);
		LOADER.loadClass("net.minecraft.Example").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
		public String getName() { return "Launcher"; }
		public boolean isValid() { return true; }
		public Phase getInitialPhase() { return Phase.DEFAULT; }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public Collection<String> getPlatformAgents() { return List.of(); }
		/**
		 * Gives no class provider, where Fabric Loader's Mixin service gives itself as one.
		 */
		public IClassProvider getClassProvider() { return null; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

		/**
		 * The transform flag is ignored and the bytes are always read unchanged; Fabric Loader's
		 * service runs the transformers when the flag asks for it.
		 */
		public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
			return node;
		}

		/**
		 * The name is ignored and each call makes a new key, so equal names never meet in the map;
		 * Fabric Loader gives keys that are equal by name.
		 */
		public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
	}
}
