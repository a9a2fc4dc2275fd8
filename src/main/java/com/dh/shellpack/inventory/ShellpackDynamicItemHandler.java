/*
 * Item handler over whatever pack the player wears at the moment of each call. Every method looks
 * the stack up again through ShellpackStackFinder, so slot counts and limits follow a pack swap
 * without rebuilding the handler. Writes change a copy of the stack, store it in the attachment
 * and, on the server, sync it.
 */
package com.dh.shellpack.inventory;

import com.dh.shellpack.attachment.ModAttachments;
import com.dh.shellpack.item.PackItemHelper;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Backs every panel slot with the pack worn now; writes go back into the WORN_SHELLPACK attachment.
 */
public class ShellpackDynamicItemHandler implements IItemHandlerModifiable {
    private final Player player;

    public ShellpackDynamicItemHandler(Player player) {
        this.player = player;
    }

    public int getActiveSlotCount() {
        return PackItemHelper.getSlotCount(this.getWornShellpack());
    }

    public int getDefaultStackLimitForSlot(int slot) {
        // Ignores the slot and returns a plain 64 times the worn pack's multiplier.
        return 64 * PackItemHelper.getStackMultiplier(this.getWornShellpack());
    }

    public int getStackLimitForSlot(int slot, ItemStack stack) {
        // Uses the offered item's own max stack size instead of 64; with a multiplier of 2, ender
        // pearls (16) are limited to 32.
        return PackItemHelper.getSlotLimitForMultiplier(PackItemHelper.getStackMultiplier(this.getWornShellpack()), stack);
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        // Builds a fresh handler over the worn stack each time; with no pack worn there are no
        // stored contents, so every slot reads as empty.
        return new ShellpackItemHandler(this.getWornShellpack()).getStackInSlot(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        // Copies first so the stored stack changes only through setData below. With no pack worn
        // the write is dropped.
        ItemStack shellpack = this.getWornShellpack().copy();
        if (shellpack.isEmpty()) {
            return;
        }

        new ShellpackItemHandler(shellpack).setStackInSlot(slot, stack);
        this.player.setData(ModAttachments.WORN_SHELLPACK.get(), shellpack);
        // Only the server pushes the attachment to clients; a client-side write just updates the
        // local value.
        if (!this.player.level().isClientSide()) {
            this.player.syncData(ModAttachments.WORN_SHELLPACK.get());
        }
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        // Refuses slots past the worn pack's count, which means all of them when nothing is worn
        // (count 0). Packs themselves never go inside.
        return slot < this.getActiveSlotCount() && PackItemHelper.canPlaceInsidePack(stack);
    }

    private ItemStack getWornShellpack() {
        return ShellpackStackFinder.findWornShellpack(this.player);
    }
}
