// Stand-in for the host: a trading menu with its offers.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;

public class MerchantMenu extends AbstractContainerMenu {
	private final List<MerchantOffer> offers;

	public MerchantMenu(int containerId, List<MerchantOffer> offers) {
		super(null, containerId);
		this.offers = offers;
	}

	public List<MerchantOffer> getOffers() {
		return offers;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true here; Minecraft asks the trader whether this player may still trade.
		return true;
	}
}
