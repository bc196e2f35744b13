// Stand-in for the host: the sound categories the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, AMBIENT, HOSTILE, NEUTRAL, PLAYERS
}
