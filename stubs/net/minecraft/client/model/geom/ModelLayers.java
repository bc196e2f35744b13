// Stand-in for the host: the vanilla model layer the mod uses.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class ModelLayers {
	public static final ModelLayerLocation VILLAGER = new ModelLayerLocation(Identifier.withDefaultNamespace("villager"), "main");
}
