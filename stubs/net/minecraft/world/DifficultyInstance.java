// Stand-in for the host: the local difficulty, which nothing here reads.
package net.minecraft.world;

public class DifficultyInstance {
}
