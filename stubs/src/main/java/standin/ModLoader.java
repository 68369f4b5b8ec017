// Stand-in host part: finds mods through META-INF/mods.toml on the class path, constructs them, registers their subscribers and fires the loading lifecycle in Forge's order.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Runs mod discovery, construction, registration, config loading, common setup and client setup
 * all in one process, so the client setup and client registration events reach the mods next to
 * the server.
 */
public class ModLoader {
	/** One loaded mod: its id, main class instance, bus and the classes of its jar or folder. */
	public static class LoadedMod {
		public final String modId;
		public final IEventBus modBus;
		public final List<String> classNames;

		LoadedMod(String modId, IEventBus modBus, List<String> classNames) {
			this.modId = modId;
			this.modBus = modBus;
			this.classNames = classNames;
		}
	}

	private final ClassLoader loader;
	private final List<LoadedMod> mods = new ArrayList<>();
	private final ConfigFiles configs = new ConfigFiles();
	private final List<String> log = new ArrayList<>();

	public ModLoader(ClassLoader loader) {
		this.loader = loader;
	}

	public ConfigFiles configs() {
		return configs;
	}

	/** What the loader did, one line per step. */
	public List<String> log() {
		return log;
	}

	/** Finds every mods.toml on the class path and reads its mod ids and the classes beside it. */
	public void discover() {
		try {
			Enumeration<URL> found = loader.getResources("META-INF/mods.toml");
			while (found.hasMoreElements()) {
				URL url = found.nextElement();
				Config toml;
				try (InputStream in = url.openStream()) {
					toml = new TomlParser().parse(in);
				}
				List<String> classes = classesBeside(url);
				List<Config> entries = toml.get("mods");
				if (entries == null)
					throw new IllegalStateException(url + " has no [[mods]] entry");
				for (Config entry : entries) {
					String modId = entry.get("modId");
					if (modId == null)
						throw new IllegalStateException(url + ": a [[mods]] entry has no modId");
					mods.add(new LoadedMod(modId, new EventBus("mod:" + modId), classes));
					log.add("found mod " + modId + " (" + classes.size() + " classes) in " + url);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (mods.isEmpty())
			log.add("no META-INF/mods.toml on the class path: no mod loaded");
	}

	private static List<String> classesBeside(URL modsToml) throws IOException {
		List<String> names = new ArrayList<>();
		if ("jar".equals(modsToml.getProtocol())) {
			JarURLConnection c = (JarURLConnection) modsToml.openConnection();
			c.setUseCaches(false);
			try (JarFile jar = c.getJarFile()) {
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					String n = e.nextElement().getName();
					if (n.endsWith(".class"))
						addClass(names, n);
				}
			}
		} else {
			Path root;
			try {
				root = Paths.get(modsToml.toURI()).getParent().getParent();
			} catch (URISyntaxException e) {
				root = new File(modsToml.getPath()).toPath().getParent().getParent();
			}
			try (Stream<Path> s = Files.walk(root)) {
				for (Path p : (Iterable<Path>) s::iterator)
					if (p.toString().endsWith(".class"))
						addClass(names, root.relativize(p).toString().replace(File.separatorChar, '/'));
			}
		}
		names.sort(null);
		return names;
	}

	private static void addClass(List<String> names, String path) {
		String n = path.substring(0, path.length() - ".class".length()).replace('/', '.');
		if (!n.endsWith("module-info") && !n.endsWith("package-info"))
			names.add(n);
	}

	private Class<?> find(String name) {
		try {
			return Class.forName(name, false, loader);
		} catch (ClassNotFoundException | LinkageError e) {
			log.add("cannot load class " + name + ": " + e);
			return null;
		}
	}

	/** Construct: the @Mod class is made, then every @Mod.EventBusSubscriber class is put on its bus, then FMLConstructModEvent. */
	public void construct() {
		for (LoadedMod mod : mods) {
			FMLJavaModLoadingContext.get().setModEventBus(mod.modBus);
			Class<?> main = null;
			List<Class<?>> subscribers = new ArrayList<>();
			for (String name : mod.classNames) {
				Class<?> c = find(name);
				if (c == null)
					continue;
				Mod m = c.getAnnotation(Mod.class);
				if (m != null && m.value().equals(mod.modId))
					main = c;
				Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (s != null && (s.modid().isEmpty() || s.modid().equals(mod.modId)))
					subscribers.add(c);
			}
			if (main == null)
				throw new IllegalStateException("No @Mod(\"" + mod.modId + "\") class found for mod " + mod.modId);
			try {
				Constructor<?> ctor = main.getDeclaredConstructor();
				ctor.setAccessible(true);
				ctor.newInstance();
			} catch (ReflectiveOperationException e) {
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				throw new IllegalStateException("Failed to construct mod " + mod.modId + ": " + cause, cause);
			}
			log.add("constructed " + main.getName());
			for (Class<?> c : subscribers) {
				Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
				// A subscriber limited to Dist.CLIENT is still registered and only marked in the
				// log. Forge skips a subscriber whose dist does not include the running side.
				boolean clientOnly = s.value().length == 1 && s.value()[0] == Dist.CLIENT;
				IEventBus bus = s.bus() == Mod.EventBusSubscriber.Bus.MOD ? mod.modBus : MinecraftForge.EVENT_BUS;
				bus.register(c);
				log.add("subscribed " + c.getName() + " on the " + s.bus() + " bus" + (clientOnly ? " (client)" : ""));
			}
			post(mod, new FMLConstructModEvent());
		}
	}

	private void post(LoadedMod mod, Event event) {
		FMLJavaModLoadingContext.get().setModEventBus(mod.modBus);
		mod.modBus.post(event);
	}

	private void postAll(Supplier<Event> event) {
		for (LoadedMod mod : mods)
			post(mod, event.get());
	}

	/** Registries: the game's own entries first (Bootstrap), then RegisterEvent per registry (blocks, items, then the rest), then capabilities. */
	public void registries() {
		Bootstrap.m_135870_();
		for (ForgeRegistry<?> reg : ForgeRegistries.all()) {
			int before = reg.getKeys().size();
			postAll(() -> new RegisterEvent(reg));
			int added = reg.getKeys().size() - before;
			if (added > 0)
				log.add("registered " + added + " entries in " + reg.getRegistryName());
		}
		postAll(RegisterCapabilitiesEvent::new);
	}

	/** Configs: every config registered during construction is loaded from its file (again, from the current config folder, on a later call). */
	public void loadConfigs() {
		configs.clear();
		// Every registered config, server ones included, is read from the config folder. Forge
		// reads SERVER configs per world, from the world's serverconfig folder, when the server
		// starts.
		for (ModConfig c : ModLoadingContext.get().getConfigs()) {
			configs.load(c);
			log.add("loaded config " + c.getFileName());
		}
	}

	public void commonSetup() {
		postAll(FMLCommonSetupEvent::new);
		postAll(() -> new EntityAttributeCreationEvent(ForgeHooks.modifiableAttributes()));
	}

	/** Client setup, then the client's registration events (particle providers, layer definitions, renderers). */
	public void clientSetup() {
		postAll(FMLClientSetupEvent::new);
		for (Supplier<Event> event : ClientHooks.registrationEvents())
			postAll(event);
	}

	/** The whole loading lifecycle, in Forge's order up to (not including) server start. */
	public void loadAll() {
		discover();
		construct();
		registries();
		loadConfigs();
		commonSetup();
		clientSetup();
	}
}
