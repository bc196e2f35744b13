// Stand-in for the host: a server with one overworld, its players and commands, ticked by the caller.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this, Level.OVERWORLD);
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final List<Component> consoleMessages = new ArrayList<>();

	/**
	 * The starting event is posted from the constructor here; Minecraft posts it while the server
	 * starts up, after construction.
	 */
	public MinecraftServer() {
		NeoForge.EVENT_BUS.post(new ServerStartingEvent());
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, overworld, null, 4);
	}

	public void sendSystemMessage(Component message) {
		consoleMessages.add(message);
	}

	public List<Component> consoleMessages() {
		return consoleMessages;
	}

	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
