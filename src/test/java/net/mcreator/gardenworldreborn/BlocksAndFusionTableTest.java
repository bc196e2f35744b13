/*
 * Checks, through a test world, that the mod's creative tabs list the expected entries, that every
 * block-entity block offers a working item face, and that the fusion table opens its menu and
 * screen, makes its three recipes and refuses input to its result slot. Each test builds its own
 * TestWorld. openTable places and uses a table at POS and returns the menu the player then has
 * open.
 */
package net.mcreator.gardenworldreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.gardenworldreborn.client.gui.FusionTableGuiScreen;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlocks;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModItems;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMenus;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModTabs;
import net.mcreator.gardenworldreborn.world.inventory.FusionTableGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

class BlocksAndFusionTableTest {
	/**
	 * One spot is reused by every placement, so each new block replaces the last.
	 */
	static final BlockPos POS = new BlockPos(2, 64, 2);

	static List<String> ids(CreativeModeTab tab) {
		// Gives the registry path of each shown item, in display order.
		return tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
	}

	static FusionTableGuiMenu openTable(TestWorld world) {
		// Flag 3 is the usual update-and-notify value; the block is then used with an empty hand
		// on its top face.
		world.level.setBlock(POS, GardenWorldRebornModBlocks.FUSION_TABLE.get().defaultBlockState(), 3);
		world.level.getBlockState(POS).useWithoutItem(world.level, world.player, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
		// Fails unless using the block left this menu open for the player.
		return assertInstanceOf(FusionTableGuiMenu.class, world.player.containerMenu);
	}

	@Test
	void gwrTabListsItsEntriesInOrderUnderTheWheatSusIcon() {
		// The world is built and then dropped; only the registered tab is read.
		new TestWorld();
		CreativeModeTab tab = GardenWorldRebornModTabs.GWR.get();
		// Order matters: all 17 entries must match the tab's display list exactly.
		assertEquals(List.of("seed_of_somnalia", "fruit_of_somnalia", "fruit_of_dried_somnalia", "bowl_somnalia_whit_wheat_sus", "fruit_of_marina", "seed_marina", "seed_wheat_sus", "bread_sus",
				"wheat_sus", "seed_freeze", "fruit_of_freeze_plant", "porro_de_trigo_sus", "seed_of_acronix_plant", "fruit_of_acronix_plant", "fusion_table", "moledor", "filtro"), ids(tab));
		assertSame(GardenWorldRebornModItems.WHEAT_SUS.get(), tab.getIconItem().getItem());
	}

	@Test
	void operatorTabGetsTheDevEntriesOnlyWithPermission() {
		new TestWorld();
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.OP_BLOCKS.location());
		// Before a rebuild with permission, the operator tab shows nothing.
		assertEquals(List.of(), ids(tab));
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
		// With permission true, the three dev entries appear in this order.
		assertEquals(List.of("dev_plant", "dev_seed", "guard_villager_spawn_egg"), ids(tab));
	}

	@Test
	void placedBlocksMakeTheirOwnContainersReachableThroughAFace() {
		TestWorld world = new TestWorld();
		// Loops over every registered block entity type and places the block registered under the
		// same id.
		for (var holder : GardenWorldRebornModBlockEntities.REGISTRY.getEntries()) {
			BlockState state = BuiltInRegistries.BLOCK.getValue(holder.getId()).defaultBlockState();
			world.level.setBlock(POS, state, 3);
			assertSame(holder.value(), world.level.getBlockEntity(POS).getType(), holder.getId().toString());
			WorldlyContainerWrapper face = world.level.getCapability(Capabilities.Item.BLOCK, POS, Direction.NORTH);
			// Worked numbers: all 5 seeds go in, 3 come out, and asking for 64 returns only the 2
			// left, so the container ends empty before the next block.
			assertTrue(face.insert(new ItemStack(Items.WHEAT_SEEDS, 5)).isEmpty());
			assertEquals(3, face.extract(3).getCount());
			assertEquals(2, face.extract(64).getCount());
		}
		for (var holder : GardenWorldRebornModBlocks.REGISTRY.getEntries())
			assertEquals(holder.value() == GardenWorldRebornModBlocks.FUSION_TABLE.get(), holder.value().defaultBlockState().blocksMotion(), holder.getId().toString());
	}

	@Test
	void usingTheFusionTableOpensItsMenuAndScreen() {
		TestWorld world = new TestWorld();
		FusionTableGuiMenu menu = openTable(world);
		assertSame(GardenWorldRebornModMenus.FUSION_TABLE_GUI.get(), menu.getType());
		// 39 slots: the table's 3, then 27 of main inventory and 9 of hotbar.
		assertEquals(39, menu.slots.size());
		// The server menu uses the placed block entity as its container, not a new one.
		assertSame(world.level.getBlockEntity(POS), menu.getSlots().get(2).container);
		FusionTableGuiScreen screen = assertInstanceOf(FusionTableGuiScreen.class, Minecraft.getInstance().screen);
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		// The render draws only the title text and one texture, the background.
		assertEquals(List.of("Fusion Table"), graphics.strings);
		assertEquals("[garden_world_reborn:textures/screens/fusion_table_gui.png]", graphics.textures.toString());
		// The texture file itself must be present in the resources.
		assertNotNull(getClass().getResource("/assets/garden_world_reborn/textures/screens/fusion_table_gui.png"));
	}

	@Test
	void recipesFillTheResultAndTakingItClearsTheInputs() {
		TestWorld world = new TestWorld();
		Map<Integer, Slot> slots = openTable(world).getSlots();
		slots.get(0).safeInsert(new ItemStack(GardenWorldRebornModItems.SUS_ESSENCE.get()));
		slots.get(1).safeInsert(new ItemStack(Items.BREAD));
		// Essence with bread is not a recipe, so the result stays empty.
		assertTrue(slots.get(2).getItem().isEmpty());
		// The inputs are cleared so that the loop starts from empty slots.
		slots.get(0).set(ItemStack.EMPTY);
		slots.get(1).set(ItemStack.EMPTY);
		// Each row is input 0, input 1 and the expected result.
		Item[][] recipes = { { GardenWorldRebornModItems.SUS_ESSENCE.get(), Items.WHEAT_SEEDS, GardenWorldRebornModItems.SEED_WHEAT_SUS.get() },
				{ GardenWorldRebornModItems.WHEAT_SUS.get(), Items.BREAD, GardenWorldRebornModItems.BREAD_SUS.get() }, { Items.WATER_BUCKET, Items.WHEAT_SEEDS, GardenWorldRebornModItems.SEED_MARINA.get() } };
		for (Item[] recipe : recipes) {
			slots.get(0).safeInsert(new ItemStack(recipe[0], 2));
			slots.get(1).safeInsert(new ItemStack(recipe[1], 2));
			// Taking one result must empty both inputs, even though each held 2.
			ItemStack taken = slots.get(2).safeTake(1, 1, world.player);
			assertSame(recipe[2], taken.getItem());
			assertTrue(slots.get(0).getItem().isEmpty() && slots.get(1).getItem().isEmpty());
		}
	}

	@Test
	void resultSlotTakesNothingInAndShiftClickFillsTheInputs() {
		TestWorld world = new TestWorld();
		Map<Integer, Slot> slots = openTable(world).getSlots();
		Inventory inventory = world.player.getInventory();
		// Inventory index 9 is menu slot 3 and index 10 is menu slot 4, the two slots
		// shift-clicked below.
		inventory.setItem(9, new ItemStack(GardenWorldRebornModItems.SUS_ESSENCE.get(), 10));
		inventory.setItem(10, new ItemStack(Items.WHEAT_SEEDS, 10));
		world.player.containerMenu.quickMoveStack(world.player, 3);
		world.player.containerMenu.quickMoveStack(world.player, 4);
		// Both stacks of 10 moved whole, into inputs 0 and 1.
		assertTrue(inventory.isEmpty());
		assertEquals(10, slots.get(1).getItem().getCount());
		ItemStack result = slots.get(2).getItem();
		assertSame(GardenWorldRebornModItems.SEED_WHEAT_SUS.get(), result.getItem());
		// The result slot rejects the item, so the whole stack of 1 comes back.
		assertEquals(1, slots.get(2).safeInsert(new ItemStack(result.getItem())).getCount());
		WorldlyContainerWrapper face = world.level.getCapability(Capabilities.Item.BLOCK, POS, Direction.UP);
		// Inserting through the block's top face is refused too.
		assertEquals(1, face.insert(new ItemStack(result.getItem())).getCount());
		// The result still holds its single item.
		assertEquals(1, result.getCount());
	}
}
