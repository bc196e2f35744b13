// Stand-in for the host: a screen with a title.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected final Font font = new Font();
	public int width = 427, height = 240;

	protected Screen(Component title) {
		this.title = title;
	}

	protected void init() {
	}

	/**
	 * Draws nothing; the game draws background and widgets.
	 */
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}
}
