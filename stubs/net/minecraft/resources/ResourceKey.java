// Stand-in for the host: an interned key of a registry entry, so keys compare by identity.
package net.minecraft.resources;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import net.minecraft.core.Registry;

/**
 * Exposes only location(); the game's key also offers registry(), isFor and cast.
 */
public final class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
	private final Identifier registry;
	private final Identifier location;

	private ResourceKey(Identifier registry, Identifier location) {
		this.registry = registry;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) {
		return (ResourceKey<T>) KEYS.computeIfAbsent(registryKey.location + " / " + location, k -> new ResourceKey<>(registryKey.location, location));
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) {
		return (ResourceKey<Registry<T>>) KEYS.computeIfAbsent("minecraft:root / " + location, k -> new ResourceKey<>(Identifier.withDefaultNamespace("root"), location));
	}

	public Identifier location() {
		return location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}
