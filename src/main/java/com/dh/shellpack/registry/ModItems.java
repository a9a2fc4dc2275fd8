/*
 * Registers the basic and netherite pack items as plain items that stack to one, so each pack
 * stack is a single pack carrying its own contents.
 */
package com.dh.shellpack.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "shellpack");

    public static final DeferredHolder<Item, Item> SHELLPACK = ITEMS.register("shellpack",
            () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredHolder<Item, Item> NETHERITE_SHELLPACK = ITEMS.register("netherite_shellpack",
            () -> new Item(new Item.Properties().stacksTo(1)));

    private ModItems() {
    }
}
