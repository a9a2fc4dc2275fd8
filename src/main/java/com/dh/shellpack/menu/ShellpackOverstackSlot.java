/*
 * Menu slot whose contents are read and written straight through one index of a Container, via
 * StackCopySlot's getStackCopy and setStackCopy. It allows stacks above 64 by scaling the limit
 * with a multiplier. Placement must pass both the pack item rule and the container's own check.
 * Removal defers to the container's canTakeItem. Slots count as the same inventory only when they
 * share the same container instance.
 */
package com.dh.shellpack.menu;

import com.dh.shellpack.ShellpackLayout;
import com.dh.shellpack.item.PackItemHelper;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.StackCopySlot;

import org.jetbrains.annotations.NotNull;

public class ShellpackOverstackSlot extends StackCopySlot {
    private final Container container;
    private final int slot;
    private final int stackMultiplier;

    public ShellpackOverstackSlot(Container container, int slot, int x, int y, int stackMultiplier) {
        super(x, y);
        this.container = container;
        this.slot = slot;
        // Clamped to at least BASIC_STACK_MULTIPLIER, so 0 or a negative value still yields 1,
        // that is a 64 limit.
        this.stackMultiplier = Math.max(ShellpackLayout.BASIC_STACK_MULTIPLIER, stackMultiplier);
    }

    @Override
    public boolean mayPlace(@NotNull ItemStack stack) {
        return PackItemHelper.canPlaceInsidePack(stack) && this.container.canPlaceItem(this.slot, stack);
    }

    @Override
    public boolean mayPickup(Player player) {
        return this.container.canTakeItem(this.container, this.slot, this.getItem());
    }

    @Override
    public int getMaxStackSize() {
        // Example: a netherite multiplier of 4 gives 64 * 4 = 256.
        return 64 * this.stackMultiplier;
    }

    @Override
    public int getMaxStackSize(@NotNull ItemStack stack) {
        // The per-item limit comes from PackItemHelper, so items that stack below 64 can get a
        // different cap from the flat getMaxStackSize().
        return PackItemHelper.getSlotLimitForMultiplier(this.stackMultiplier, stack);
    }

    public int getContainerSlot() {
        return this.slot;
    }

    @Override
    public boolean isSameInventory(Slot other) {
        // Used by menu logic that groups slots by inventory. Only slots over this exact container
        // object match.
        return other instanceof ShellpackOverstackSlot shellpackSlot && shellpackSlot.container == this.container;
    }

    @Override
    protected ItemStack getStackCopy() {
        return this.container.getItem(this.slot);
    }

    @Override
    protected void setStackCopy(ItemStack stack) {
        this.container.setItem(this.slot, stack);
    }
}
