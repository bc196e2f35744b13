// Stand-in for the host: the vanilla sounds the mod looks up.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class SoundEvents {
	public static final SoundEvent VILLAGER_NO = register("entity.villager.no");
	public static final SoundEvent VILLAGER_HURT = register("entity.villager.hurt");
	public static final SoundEvent VILLAGER_DEATH = register("entity.villager.death");
	public static final SoundEvent VILLAGER_AMBIENT = register("entity.villager.ambient");

	private static SoundEvent register(String name) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
	}
}
