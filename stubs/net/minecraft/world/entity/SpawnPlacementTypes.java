// Stand-in for the host: the placement kinds.
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
	public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType() {
	};
	public static final SpawnPlacementType NO_RESTRICTIONS = new SpawnPlacementType() {
	};
}
