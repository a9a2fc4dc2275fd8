/*
 * A menu slot for the worn shellpack. It stores its item in the owner's WORN_SHELLPACK data
 * attachment, not in a container. getItem reads the attachment. set and remove build a new stack
 * and write it through one private setter. That setter copies the stack, migrates the copy, stores
 * it, and syncs the attachment to clients when running on the server. Only pack items are
 * accepted, one at a time.
 */
package com.dh.shellpack.slot;

import com.dh.shellpack.attachment.ModAttachments;
import com.dh.shellpack.inventory.ShellpackItemHandler;
import com.dh.shellpack.item.PackItemHelper;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ShellpackEquipSlot extends Slot {
    /**
     * Slot needs a container, so a zero-size one is passed. The overridden getItem, set and remove
     * use the owner's attachment instead.
     */
    private static final Container EMPTY_CONTAINER = new SimpleContainer(0);

    private final Player owner;

    public ShellpackEquipSlot(Player owner, int xPosition, int yPosition) {
        super(EMPTY_CONTAINER, 0, xPosition, yPosition);
        this.owner = owner;
    }

    @Override
    public boolean mayPlace(@NotNull ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }

        return PackItemHelper.isPack(stack);
    }

    @Override
    public boolean mayPickup(@NotNull Player player) {
        // The slot can be picked up from whenever a pack is worn, with no other condition.
        return !this.getItem().isEmpty();
    }

    @Override
    public @NotNull ItemStack getItem() {
        return owner.getData(ModAttachments.WORN_SHELLPACK.get());
    }

    @Override
    public void set(@NotNull ItemStack stack) {
        // Clearing goes through the same setter so the emptied attachment is also synced.
        if (stack.isEmpty()) {
            shellpack$setStoredStack(ItemStack.EMPTY);
            return;
        }

        // The stored copy is forced to count 1, so a placed stack of three packs is stored as a
        // single pack.
        ItemStack copy = stack.copy();
        copy.setCount(1);
        shellpack$setStoredStack(copy);
    }

    @Override
    public @NotNull ItemStack remove(int amount) {
        // This works on a copy of the attachment value and writes the remainder back. For a worn
        // pack of count 1 and amount 1, split takes the pack, the copy becomes empty, and the
        // attachment is cleared.
        ItemStack currentStack = this.getItem().copy();
        if (currentStack.isEmpty()) {
            return ItemStack.EMPTY;
        }

        ItemStack removedStack = currentStack.split(Math.min(amount, currentStack.getCount()));
        if (currentStack.isEmpty()) {
            shellpack$setStoredStack(ItemStack.EMPTY);
        } else {
            shellpack$setStoredStack(currentStack);
        }

        return removedStack;
    }

    @Override
    public void onQuickCraft(@NotNull ItemStack oldStack, @NotNull ItemStack newStack) {
        // Quick-craft callbacks are ignored for the worn shellpack.
    }

    @Override
    public int getMaxStackSize() {
        return 1;
    }

    @Override
    public int getMaxStackSize(@NotNull ItemStack stack) {
        return 1;
    }

    /**
     * With no real container to mark dirty, a change notice only resyncs the attachment.
     */
    @Override
    public void setChanged() {
        shellpack$sync();
    }

    /**
     * Every write passes through here. The stack is copied again, converted by
     * migrateVanillaContainer, stored on the player, and then synced.
     */
    private void shellpack$setStoredStack(ItemStack stack) {
        ItemStack storedStack = stack.copy();
        ShellpackItemHandler.migrateVanillaContainer(storedStack);
        owner.setData(ModAttachments.WORN_SHELLPACK.get(), storedStack);
        shellpack$sync();
    }

    private void shellpack$sync() {
        // Syncing happens only on the logical server. On the client, setData only changes the
        // local value.
        if (!owner.getCommandSenderWorld().isClientSide()) {
            owner.syncData(ModAttachments.WORN_SHELLPACK.get());
        }
    }
}
