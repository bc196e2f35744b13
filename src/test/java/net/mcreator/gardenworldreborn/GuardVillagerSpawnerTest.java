package net.mcreator.gardenworldreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.gardenworldreborn.entity.GuardVillagerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;

// The spawner counts server ticks in statics, so this class keeps its JVM to itself.
class GuardVillagerSpawnerTest {
	final TestWorld w = new TestWorld();

	// Counts the guards and stops them walking off.
	List<GuardVillagerEntity> guards() {
		List<GuardVillagerEntity> guards = w.level.getEntitiesOfClass(GuardVillagerEntity.class, new AABB(-500, -100, -500, 500, 400, 500), g -> true);
		guards.forEach(g -> g.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0));
		return guards;
	}

	@Test
	void aNearVillageIsToppedUpToFourGuardsEvery201TicksAfter600() {
		w.floor(40, -10, 60, 10);
		w.level.placeStructure(StructureTags.VILLAGE, new BlockPos(50, 64, 0));
		w.tick(600);
		assertEquals(0, guards().size());
		w.tick(1);
		assertEquals(4, guards().size());
		guards().get(0).discard();
		w.tick(200);
		assertEquals(3, guards().size());
		w.tick(1);
		assertEquals(4, guards().size());
		// 212 blocks away, though still found by the search
		w.player.setPos(-99.5, 64, -149.5);
		guards().get(0).discard();
		w.tick(201);
		assertEquals(3, guards().size());
	}
}
