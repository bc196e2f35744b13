package net.mcreator.gardenworldreborn.item;

import net.mcreator.gardenworldreborn.procedures.DevItemPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Used up like food: holding use for 32 ticks consumes one and runs the procedure for the user.
 */
public class DevItemItem extends Item {
	public DevItemItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		return 32;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		DevItemPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
