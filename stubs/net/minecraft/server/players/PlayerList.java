// Stand-in for the host: the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	/**
	 * Ops are kept by player object here, not by profile as on the real server.
	 */
	private final Set<ServerPlayer> ops = new HashSet<>();

	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.level().addFreshEntity(player);
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public void op(ServerPlayer player) {
		ops.add(player);
	}

	public boolean isOp(ServerPlayer player) {
		return ops.contains(player);
	}
}
