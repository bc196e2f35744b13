// Stand-in for the host: a mod's own payload to a client.
package net.minecraft.network.protocol.common.custom;

public interface CustomPacketPayload {
}
