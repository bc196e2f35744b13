/*
 * Renders guard villagers with the vanilla villager model and one fixed skin from this mod's
 * textures.
 */
package net.mcreator.gardenworldreborn.client.renderer;

import net.mcreator.gardenworldreborn.entity.GuardVillagerEntity;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class GuardVillagerRenderer extends MobRenderer<GuardVillagerEntity, VillagerModel> {
	private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("garden_world_reborn", "textures/entities/guard_villager.png");

	public GuardVillagerRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the vanilla villager layer, and 0.5f is the shadow radius.
		super(context, new VillagerModel(context.bakeLayer(ModelLayers.VILLAGER)), 0.5f);
	}

	@Override
	public Identifier getTextureLocation(GuardVillagerEntity entity) {
		// Every guard gets the same texture, whatever its state.
		return TEXTURE;
	}
}
