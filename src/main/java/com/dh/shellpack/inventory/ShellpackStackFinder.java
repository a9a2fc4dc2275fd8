/*
 * One lookup of a player's worn pack in the worn-pack attachment; an empty stack, the attachment
 * default, means none is worn.
 */
package com.dh.shellpack.inventory;

import com.dh.shellpack.attachment.ModAttachments;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class ShellpackStackFinder {
    public static ItemStack findWornShellpack(Player player) {
        return player.getData(ModAttachments.WORN_SHELLPACK.get());
    }

    private ShellpackStackFinder() {
    }
}
