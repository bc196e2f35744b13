// Stand-in for the host: a baked model part, which nothing here draws.
package net.minecraft.client.model.geom;

public class ModelPart {
}
