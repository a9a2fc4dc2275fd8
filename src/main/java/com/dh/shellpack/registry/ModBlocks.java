/*
 * Registers the basic and netherite pack blocks. Both are ShellpackBlock with default block
 * properties and differ only in registry name.
 */
package com.dh.shellpack.registry;

import com.dh.shellpack.block.ShellpackBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "shellpack");

    public static final DeferredHolder<Block, ShellpackBlock> SHELLPACK = BLOCKS.register("shellpack",
            () -> new ShellpackBlock(Block.Properties.of()));
    public static final DeferredHolder<Block, ShellpackBlock> NETHERITE_SHELLPACK = BLOCKS.register("netherite_shellpack",
            () -> new ShellpackBlock(Block.Properties.of()));

    private ModBlocks() {
    }
}
