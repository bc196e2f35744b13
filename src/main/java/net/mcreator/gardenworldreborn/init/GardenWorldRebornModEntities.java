/*
 * Registers the guard villager entity type, then supplies its spawn placement rules and its
 * attribute set through game events. The type is built lazily inside the registry supplier. Both
 * event handlers call GUARD_VILLAGER.get(), which works only because those events fire after
 * entity types have been registered.
 */
package net.mcreator.gardenworldreborn.init;

import net.mcreator.gardenworldreborn.entity.GuardVillagerEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class GardenWorldRebornModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "garden_world_reborn");

	/**
	 * The hitbox is 0.6 wide by 1.95 tall. The entity is immune to fire, does not spawn on
	 * Peaceful difficulty, and sends position updates every 3 ticks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GuardVillagerEntity>> GUARD_VILLAGER = register("guard_villager",
			EntityType.Builder.of(GuardVillagerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune()

					.notInPeaceful().sized(0.6f, 1.95f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The resource key repeats the namespace and the registry name, so the built type's id
		// matches its registry entry.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("garden_world_reborn", registryname))));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		GuardVillagerEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity needs a registered attribute set before it can be created. This maps the
		// type to the attributes that GuardVillagerEntity.createAttributes builds.
		event.put(GUARD_VILLAGER.get(), GuardVillagerEntity.createAttributes().build());
	}
}
