// Stand-in for the host: records what a screen draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphics {
	public final List<Identifier> textures = new ArrayList<>();
	public final List<String> strings = new ArrayList<>();

	public void blit(Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Only the texture is recorded; the game draws the region here.
		textures.add(texture);
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		strings.add(text.getString());
	}
}
