/*
 * Stands up one in-process server world per instance for the tests. The constructor loads the mod,
 * builds the server, lays the floor, and only then places the player at y 64 on top of it and
 * makes them an operator. tick drives whole server ticks, run sends a command as that player, and
 * sent replays the texts the player's connection has received.
 */
package net.mcreator.gardenworldreborn;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * The world the launcher makes: the mod loaded as a client, an overworld with a stone floor at y 63 and one operator player.
 */
public class TestWorld {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;

	public TestWorld() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		level = server.overworld();
		// Inclusive bounds give a 65 by 65 square centred on the origin.
		floor(-32, -32, 32, 32);
		player = new ServerPlayer(server, level, "Player");
		player.setPos(0.5, 64, 0.5);
		server.getPlayerList().placeNewPlayer(player);
		// As an operator the player can use the commands that the non-operator guest in
		// GuardVillagerTest is refused.
		server.getPlayerList().op(player);
	}

	public void floor(int x1, int z1, int x2, int z2) {
		for (int x = x1; x <= x2; x++)
			for (int z = z1; z <= z2; z++)
				level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	public int run(String command) {
		return server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
	}

	// Chat and action-bar texts and titles sent to the player so far.
	public List<String> sent() {
		List<String> texts = new ArrayList<>();
		// Nothing is removed from the packet list, so each call returns the whole history in
		// order.
		for (Packet<?> packet : player.connection.sent) {
			if (packet instanceof ClientboundSystemChatPacket chat)
				texts.add(chat.content().getString());
			else if (packet instanceof ClientboundSetTitleTextPacket title)
				texts.add(title.text().getString());
		}
		return texts;
	}
}
