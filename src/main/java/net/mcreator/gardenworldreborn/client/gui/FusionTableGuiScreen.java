/*
 * Draws the fusion table's menu as one fixed background image; the base container screen draws the
 * slots, title and items over it, so the image must line up with the slot positions the menu sets.
 */
package net.mcreator.gardenworldreborn.client.gui;

import net.mcreator.gardenworldreborn.world.inventory.FusionTableGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class FusionTableGuiScreen extends AbstractContainerScreen<FusionTableGuiMenu> {
	private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("garden_world_reborn", "textures/screens/fusion_table_gui.png");

	public FusionTableGuiScreen(FusionTableGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The base class centres the panel from these sizes, which gives leftPos and topPos.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Copies the texture's top-left region one to one, since the texture size passed equals
		// the drawn size.
		guiGraphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
