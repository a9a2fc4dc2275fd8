// Stand-in.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public final class BlockStateProperties {
    /**
     * Any direction fits here, unlike Minecraft's horizontal-only property.
     */
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing");
}
