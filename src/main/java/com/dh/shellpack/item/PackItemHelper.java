/*
 * Pack-kind rules taken from the item alone: whether a stack is a pack, how many slots and what
 * stack multiplier it gives, and the per-item limit that follows.
 */
package com.dh.shellpack.item;

import com.dh.shellpack.ShellpackLayout;
import com.dh.shellpack.registry.ModItems;

import net.minecraft.world.item.ItemStack;

public final class PackItemHelper {
    public static boolean isPack(ItemStack stack) {
        return stack.is(ModItems.SHELLPACK.get()) || stack.is(ModItems.NETHERITE_SHELLPACK.get());
    }

    public static boolean canPlaceInsidePack(ItemStack stack) {
        // Refuses packs, so no pack nests inside another.
        return !isPack(stack);
    }

    public static int getSlotCount(ItemStack stack) {
        if (stack.is(ModItems.NETHERITE_SHELLPACK.get())) {
            return ShellpackLayout.NETHERITE_SLOT_COUNT;
        }
        return stack.is(ModItems.SHELLPACK.get()) ? ShellpackLayout.BASIC_SLOT_COUNT : 0;
    }

    public static int getStackMultiplier(ItemStack stack) {
        // Any stack but a netherite pack gets the basic multiplier, including an empty or non-pack
        // stack.
        return stack.is(ModItems.NETHERITE_SHELLPACK.get()) ? ShellpackLayout.NETHERITE_STACK_MULTIPLIER : ShellpackLayout.BASIC_STACK_MULTIPLIER;
    }

    public static int getSlotLimitForMultiplier(int multiplier, ItemStack stack) {
        // Scales the item's own max stack size; with a multiplier of 4, ender pearls (16) reach 64
        // and stone (64) reaches 256.
        return stack.getMaxStackSize() * multiplier;
    }

    private PackItemHelper() {
    }
}
