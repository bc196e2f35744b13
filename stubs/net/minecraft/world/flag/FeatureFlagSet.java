// Stand-in for the host: a set of feature flags, which nothing here reads.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
