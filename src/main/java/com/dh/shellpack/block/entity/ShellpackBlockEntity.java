package com.dh.shellpack.block.entity;

import com.dh.shellpack.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A compiling form only: nothing places a pack in it yet, and its lid never opens.
 */
public class ShellpackBlockEntity extends BlockEntity {
    private final ItemStack shellpackStack = ItemStack.EMPTY;

    public ShellpackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BASIC_SHELLPACK.get(), pos, state);
    }

    public ItemStack getShellpackStack() {
        return this.shellpackStack;
    }

    public float getOpenProgress(float partialTick) {
        return 0.0F;
    }
}
