// Stand-in for the host: one trade of a merchant, counting its uses.
package net.minecraft.world.item.trading;

public class MerchantOffer {
	private int uses;

	public int getUses() {
		return uses;
	}
}
