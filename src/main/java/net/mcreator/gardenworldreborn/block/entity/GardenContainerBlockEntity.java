/*
 * Fixed-size item store for block entities: the subclass picks the size, every slot starts as an
 * empty stack, and the container methods read and write the array directly by index. Each write
 * calls setChanged so the level knows the block entity changed.
 */
package net.mcreator.gardenworldreborn.block.entity;

import java.util.Arrays;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The slots every block entity of the mod keeps. Every face reaches every slot.
 */
public abstract class GardenContainerBlockEntity extends BlockEntity implements WorldlyContainer {
	private final ItemStack[] stacks;
	private final int[] slots;

	protected GardenContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
		super(type, pos, state);
		this.stacks = new ItemStack[size];
		// Starting every slot at EMPTY rather than null lets isEmpty and getItem work on fresh
		// slots.
		Arrays.fill(this.stacks, ItemStack.EMPTY);
		// Builds slot indexes 0 to size-1 once; a size of 9 gives 0..8, and every face gets this
		// same list.
		this.slots = IntStream.range(0, size).toArray();
	}

	@Override
	public int getContainerSize() {
		return stacks.length;
	}

	@Override
	public boolean isEmpty() {
		return Arrays.stream(stacks).allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int index) {
		return stacks[index];
	}

	@Override
	public ItemStack removeItem(int index, int count) {
		// split takes up to count items off the stored stack in place and returns them; asking for
		// 6 from a stack of 4 returns all 4 and leaves the slot empty.
		ItemStack removed = stacks[index].split(count);
		setChanged();
		return removed;
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		stacks[index] = stack;
		setChanged();
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		return slots;
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}
}
