/*
 * Holds per-player state in an attachment that procedures edit on the server. After each player
 * tick in which the state was marked changed, a copy is pushed to that player's client. A
 * procedure must call markSyncDirty after editing fields, or the client never learns of the
 * change.
 */
package net.mcreator.gardenworldreborn.network;

import java.util.function.Supplier;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class GardenWorldRebornModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "garden_world_reborn");
	/**
	 * Each player gets a new PlayerVariables with the defaults below on first access.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	/**
	 * Marked variables reach the player's client once per player tick, then stay unmarked until the next change.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Only server players send; the client's own player ticks skip this.
		if (event.getEntity() instanceof ServerPlayer player) {
			PlayerVariables _vars = player.getData(PLAYER_VARIABLES);
			if (_vars._syncDirty) {
				// A copy is sent so that later edits to the live object cannot change a message
				// already queued.
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(_vars.copy()));
				_vars._syncDirty = false;
			}
		}
	}

	public static class PlayerVariables implements Cloneable {
		boolean _syncDirty = false;
		public String shaders = "";
		public double ap_step = 0;
		public double ap_timer = 0;
		public double ap_dir = 0;
		public double fade_step = 0;
		public double fade_timer = 0;
		public double fade_dir = 0;
		public double humo_tick = 0;
		public boolean musicOn = true;

		public void markSyncDirty() {
			_syncDirty = true;
		}

		/**
		 * A shallow clone is enough, because every field is a primitive or an immutable String.
		 */
		PlayerVariables copy() {
			try {
				return (PlayerVariables) clone();
			} catch (CloneNotSupportedException e) {
				// This cannot happen, since the class implements Cloneable.
				throw new AssertionError(e);
			}
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
	}
}
