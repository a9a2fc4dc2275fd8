// Stand-in: the few items the host's players carry.
package net.minecraft.world.item;

public final class Items {
    public static final Item STONE = new Item(new Item.Properties());
    public static final Item ENDER_PEARL = new Item(new Item.Properties().stacksTo(16));
    public static final Item IRON_HELMET = new Item(new Item.Properties().stacksTo(1));
}
