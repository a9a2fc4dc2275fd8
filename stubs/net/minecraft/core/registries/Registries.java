// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Keys here name entries, while Minecraft's are keys of registries themselves.
 */
public final class Registries {
    public static final ResourceKey<Block> BLOCK = new ResourceKey<>("block");
    public static final ResourceKey<Item> ITEM = new ResourceKey<>("item");
    public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new ResourceKey<>("block_entity_type");
    public static final ResourceKey<MenuType<?>> MENU = new ResourceKey<>("menu");
    public static final ResourceKey<DataComponentType<?>> DATA_COMPONENT_TYPE = new ResourceKey<>("data_component_type");
}
