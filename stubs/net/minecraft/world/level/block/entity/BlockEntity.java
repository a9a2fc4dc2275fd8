// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
    private final BlockState blockState;
    /**
     * Type and position are dropped here; Minecraft's BlockEntity keeps both.
     */
    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { blockState = state; }
    public BlockState getBlockState() { return blockState; }
}
