/*
 * Menu for a placed pack, built from the open-request buffer through its registered menu type.
 */
package com.dh.shellpack.menu;

import com.dh.shellpack.registry.ModMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * A compiling form only: the placed pack's slots and their sync are not written yet.
 */
public class ShellpackBlockMenu extends AbstractContainerMenu {
    public ShellpackBlockMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
        super(ModMenus.SHELLPACK_BLOCK_MENU.get(), containerId);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Shift-clicking moves nothing: the empty result ends the base class's quick-move loop at
        // once.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu never closes on its own, whatever the player's distance.
        return true;
    }
}
