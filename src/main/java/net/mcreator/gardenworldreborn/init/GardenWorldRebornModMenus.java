/*
 * Registers the fusion table's menu type under the mod namespace and declares the slot-number
 * lookup that its menu offers to procedures.
 */
package net.mcreator.gardenworldreborn.init;

import java.util.Map;

import net.mcreator.gardenworldreborn.world.inventory.FusionTableGuiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GardenWorldRebornModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "garden_world_reborn");
	/**
	 * Builds menus through FusionTableGuiMenu's two-argument constructor, which gives each one a
	 * new three-slot container rather than the table's own.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<FusionTableGuiMenu>> FUSION_TABLE_GUI = REGISTRY.register("fusion_table_gui", () -> new MenuType<>(FusionTableGuiMenu::new, FeatureFlags.VANILLA_SET));

	/**
	 * A menu whose own slots procedures read and write by number.
	 */
	public interface MenuAccessor {
		/**
		 * Keys are the menu's own slot numbers, 0 to 2 for the fusion table.
		 */
		Map<Integer, Slot> getSlots();
	}
}
