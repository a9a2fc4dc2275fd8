/*
 * Registers the one block entity type, named shellpack, shared by both pack blocks.
 */
package com.dh.shellpack.registry;

import com.dh.shellpack.block.entity.ShellpackBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "shellpack");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShellpackBlockEntity>> BASIC_SHELLPACK = BLOCK_ENTITIES.register("shellpack",
            () -> BlockEntityType.Builder.of(ShellpackBlockEntity::new, ModBlocks.SHELLPACK.get(), ModBlocks.NETHERITE_SHELLPACK.get()).build(null));

    private ModBlockEntities() {
    }
}
