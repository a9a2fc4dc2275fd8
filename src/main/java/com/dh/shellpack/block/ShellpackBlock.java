package com.dh.shellpack.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * A compiling form only: placing, opening and breaking the pack are not written yet, as the size
 * limit leaves no room for them and the stand-in world they need.
 */
public class ShellpackBlock extends Block {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public ShellpackBlock(Properties properties) {
        super(properties);
    }
}
