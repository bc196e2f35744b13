// Stand-in for the host: why an entity spawns.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, SPAWNER, MOB_SUMMONED, SPAWN_ITEM_USE, COMMAND
}
