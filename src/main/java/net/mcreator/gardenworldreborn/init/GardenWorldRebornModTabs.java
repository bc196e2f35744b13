/*
 * Adds the mod's own creative tab and puts a few extra items into the vanilla operator tab. The
 * own tab is a deferred entry whose contents list is built lazily each time the game fills the
 * tab. The operator-tab items are added from a tab-building event, which fires once per tab being
 * built.
 */
package net.mcreator.gardenworldreborn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class GardenWorldRebornModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "garden_world_reborn");
	/**
	 * The title is a translation key, so the shown name comes from the language files. The icon is
	 * a supplier because items are not registered yet when this builder is set up.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GWR = REGISTRY.register("gwr", () -> CreativeModeTab.builder().title(Component.translatable("item_group.garden_world_reborn.gwr"))
			.icon(() -> new ItemStack(GardenWorldRebornModItems.WHEAT_SUS.get())).displayItems((parameters, tabData) -> {
				// Items show in the tab in the order they are accepted here; accepting the same
				// item twice would give a duplicate entry.
				tabData.accept(GardenWorldRebornModItems.SEED_OF_SOMNALIA.get());
				tabData.accept(GardenWorldRebornModItems.FRUIT_OF_SOMNALIA.get());
				tabData.accept(GardenWorldRebornModItems.FRUIT_OF_DRIED_SOMNALIA.get());
				tabData.accept(GardenWorldRebornModItems.BOWL_SOMNALIA_WHIT_WHEAT_SUS.get());
				tabData.accept(GardenWorldRebornModItems.FRUIT_OF_MARINA.get());
				tabData.accept(GardenWorldRebornModItems.SEED_MARINA.get());
				tabData.accept(GardenWorldRebornModItems.SEED_WHEAT_SUS.get());
				tabData.accept(GardenWorldRebornModItems.BREAD_SUS.get());
				tabData.accept(GardenWorldRebornModItems.WHEAT_SUS.get());
				tabData.accept(GardenWorldRebornModItems.SEED_FREEZE.get());
				tabData.accept(GardenWorldRebornModItems.FRUIT_OF_FREEZE_PLANT.get());
				tabData.accept(GardenWorldRebornModItems.PORRO_DE_TRIGO_SUS.get());
				tabData.accept(GardenWorldRebornModItems.SEED_OF_ACRONIX_PLANT.get());
				tabData.accept(GardenWorldRebornModItems.FRUIT_OF_ACRONIX_PLANT.get());
				// A block enters the tab through its block item, reached with asItem().
				tabData.accept(GardenWorldRebornModBlocks.FUSION_TABLE.get().asItem());
				tabData.accept(GardenWorldRebornModItems.MOLEDOR.get());
				tabData.accept(GardenWorldRebornModItems.FILTRO.get());
			}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Reference comparison works because tab keys are shared constants.
		if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			// Without operator permission these development entries stay hidden, even though the
			// operator tab itself is being built.
			if (tabData.hasPermissions()) {
				tabData.accept(GardenWorldRebornModBlocks.DEV_PLANT.get().asItem());
				tabData.accept(GardenWorldRebornModItems.DEV_SEED.get());
				tabData.accept(GardenWorldRebornModItems.GUARD_VILLAGER_SPAWN_EGG.get());
			}
		}
	}
}
