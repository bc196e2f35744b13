// Stand-in for the host: the client, which draws nothing but keeps its open screen and its particle engine.
package net.minecraft.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public Screen screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	// A menu the server opened: the client builds its own menu of the same type and the screen bound to it.
	public void openMenu(MenuType<?> type, int containerId, Inventory inventory, Component title) {
		setScreen(MenuScreens.create(type, containerId, inventory, title));
	}
}
