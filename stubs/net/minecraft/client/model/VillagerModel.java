// Stand-in for the host: the villager model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class VillagerModel extends EntityModel {
	public VillagerModel(ModelPart root) {
		super(root);
	}
}
