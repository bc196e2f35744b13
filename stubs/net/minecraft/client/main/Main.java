// Stand-in for the host: the launcher. Loads the mod as a client with an integrated server, makes an overworld with
// a stone floor and one operator player, then reads lines: "/..." runs as that player's command, "tick N" advances N server
// ticks; after each line it prints what the player was sent.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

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

public class Main {
	public static void main(String[] args) throws IOException {
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		for (int x = -32; x <= 32; x++)
			for (int z = -32; z <= 32; z++)
				level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "Player");
		player.setPos(0.5, 64, 0.5);
		server.getPlayerList().placeNewPlayer(player);
		// The owner of a single-player world with cheats on is an operator.
		server.getPlayerList().op(player);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.startsWith("/")) {
				server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
			} else if (line.matches("tick \\d+")) {
				for (int i = Integer.parseInt(line.substring(5)); i > 0; i--)
					server.tickServer();
			} else if (!line.isEmpty()) {
				System.out.println("? expected /command or tick N");
			}
			for (Packet<?> packet : player.connection.sent) {
				if (packet instanceof ClientboundSystemChatPacket chat)
					System.out.println((chat.overlay() ? "[action bar] " : "[chat] ") + chat.content().getString());
				else if (packet instanceof ClientboundSetTitleTextPacket title)
					System.out.println("[title] " + title.text().getString());
			}
			player.connection.sent.clear();
		}
	}
}
