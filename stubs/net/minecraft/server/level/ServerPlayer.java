// Stand-in for the host: a player on the server, whose connection records what it is sent.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.neoforged.fml.ModLoader;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private final MinecraftServer server;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}

	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		connection.send(new ClientboundSystemChatPacket(message, overlay));
	}

	public CommandSourceStack createCommandSourceStack() {
		// Ops always get level 4 and others 0; the real server reads an op's level from its ops
		// list entry.
		return new CommandSourceStack(server, (ServerLevel) level(), this, server.getPlayerList().isOp(this) ? 4 : 0);
	}

	// The integrated client opens the same menu type with its screen.
	@Override
	public OptionalInt openMenu(MenuProvider provider) {
		closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		// No open-screen packet is sent, so connection.sent never shows a menu; the real method
		// sends one instead of opening a screen directly.
		if (ModLoader.getDist().isClient())
			Minecraft.getInstance().openMenu(menu.getType(), containerCounter, getInventory(), provider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		if (ModLoader.getDist().isClient())
			Minecraft.getInstance().setScreen(null);
	}
}
