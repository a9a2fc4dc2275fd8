// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    public final Container container;
    private final int slot;
    public final int x, y;
    public int index;

    public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }
    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }
    public void set(ItemStack stack) { container.setItem(slot, stack); setChanged(); }
    public void setChanged() { container.setChanged(); }
    public boolean mayPlace(ItemStack stack) { return true; }
    public boolean mayPickup(Player player) { return true; }
    public boolean isActive() { return true; }
    public int getMaxStackSize() { return container.getMaxStackSize(); }
    public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
    public void onTake(Player player, ItemStack stack) { setChanged(); }
    public void onQuickCraft(ItemStack oldStack, ItemStack newStack) {}
    public boolean isSameInventory(Slot other) { return container == other.container; }

    /**
     * The slot splits the container's stack itself, where Minecraft's Slot hands removal to the
     * container's removeItem.
     */
    public ItemStack remove(int amount) {
        ItemStack current = getItem();
        ItemStack taken = current.split(amount);
        set(current.isEmpty() ? ItemStack.EMPTY : current);
        return taken;
    }

    /**
     * There is only this one-argument form; Minecraft also has safeInsert(stack, increment) and
     * places through setByPlayer.
     */
    public ItemStack safeInsert(ItemStack stack) {
        ItemStack current = getItem();
        int count = Math.min(stack.getCount(), getMaxStackSize(stack) - current.getCount());
        if (stack.isEmpty() || !mayPlace(stack) || count <= 0) return stack;
        if (current.isEmpty()) {
            set(stack.split(count));
        } else if (ItemStack.isSameItemSameComponents(current, stack)) {
            stack.shrink(count);
            current.grow(count);
            set(current);
        }
        return stack;
    }
}
