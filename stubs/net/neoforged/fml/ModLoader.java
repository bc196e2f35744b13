// Stand-in for the host: finds the mod named by META-INF/neoforge.mods.toml, builds it with its mod bus, registers its
// subscribers by side, then posts registration and setup in the host's order.
package net.neoforged.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Every mod shares one mod bus here and each setup event is posted straight onto it, where
 * NeoForge gives each mod its own bus.
 */
public class ModLoader {
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.SOUND_EVENT, Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE,
			Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.PARTICLE_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
	private static IEventBus modBus;
	private static Dist dist;

	// Loads once a JVM; later calls do nothing.
	public static synchronized void load(Dist side) {
		if (modBus != null)
			return;
		dist = side;
		Bootstrap.bootStrap();
		modBus = BusBuilder.builder().build();
		try {
			List<Class<?>> classes = scanModClasses();
			for (Class<?> type : classes) {
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor(IEventBus.class).newInstance(modBus);
			}
			for (Class<?> type : classes) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
					modBus.register(type);
					NeoForge.EVENT_BUS.register(type);
				}
			}
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
		REGISTRY_ORDER.forEach(key -> postEvent(new RegisterEvent(key)));
		postEvent(new EntityAttributeCreationEvent());
		postEvent(new RegisterSpawnPlacementsEvent());
		postEvent(new RegisterCapabilitiesEvent());
		// Tabs are built once here, without operator permissions, while the game rebuilds them on
		// demand with the player's permissions.
		BuiltInRegistries.CREATIVE_MODE_TAB.values().forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false)));
		if (side.isClient()) {
			postEvent(new EntityRenderersEvent.RegisterRenderers());
			postEvent(new RegisterParticleProvidersEvent());
			postEvent(new RegisterMenuScreensEvent());
		}
	}

	public static Dist getDist() {
		return dist;
	}

	public static <T extends Event> T postEvent(T event) {
		return modBus.post(event);
	}

	// Every class beside the mods.toml, in the folder or jar that holds it.
	private static List<Class<?>> scanModClasses() throws IOException, URISyntaxException, ClassNotFoundException {
		String toml = "META-INF/neoforge.mods.toml";
		URL url = ModLoader.class.getClassLoader().getResource(toml);
		if (url == null)
			throw new IOException("No " + toml + " on the classpath");
		List<String> names = new ArrayList<>();
		if (url.getProtocol().equals("jar")) {
			try (FileSystem jar = FileSystems.newFileSystem(url.toURI(), java.util.Map.of())) {
				collect(jar.getPath("/"), names);
			}
		} else {
			collect(Path.of(url.toURI()).getParent().getParent(), names);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
		return classes;
	}

	private static void collect(Path root, List<String> names) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(p -> p.endsWith(".class") && !p.contains("$"))
					.map(p -> p.substring(0, p.length() - 6).replace('/', '.')).sorted().forEach(names::add);
		}
	}
}
