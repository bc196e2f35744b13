// Stand-in for the host: the vanilla operator-blocks tab.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> OP_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("op_blocks"));

	static {
		// Registered with no items, while Minecraft's tab lists the operator blocks.
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, OP_BLOCKS.location(), CreativeModeTab.builder().title(Component.translatable("itemGroup.op")).build());
	}
}
