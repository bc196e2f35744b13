// Stand-in for the host: a generated structure, such as a village.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
