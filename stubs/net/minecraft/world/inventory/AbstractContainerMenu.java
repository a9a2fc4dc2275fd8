// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final List<ItemStack> lastSlots = new ArrayList<>();
    private final List<ContainerListener> listeners = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }
    public Slot getSlot(int index) { return slots.get(index); }
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack stack) { carried = stack; }
    public void addSlotListener(ContainerListener listener) { listeners.add(listener); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        lastSlots.add(ItemStack.EMPTY);
        slots.add(slot);
        return slot;
    }

    public void broadcastChanges() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack stack = slots.get(i).getItem();
            if (!ItemStack.matches(stack, lastSlots.get(i))) {
                lastSlots.set(i, stack.copy());
                for (ContainerListener listener : listeners) listener.slotChanged(this, i, stack);
            }
        }
    }

    /**
     * The button is ignored here; vanilla uses it to tell left clicks from right clicks.
     */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = slots.get(slotId);
        ItemStack inSlot = slot.getItem();
        if (clickType == ClickType.QUICK_MOVE) {
            // Runs quickMoveStack once; vanilla repeats it while the same item stays in the slot.
            if (slot.mayPickup(player)) quickMoveStack(player, slotId);
        } else if (inSlot.isEmpty() || ItemStack.isSameItemSameComponents(inSlot, carried)) {
            carried = slot.safeInsert(carried);
        } else if (slot.mayPickup(player) && carried.isEmpty()) {
            carried = slot.remove(inSlot.getCount());
            slot.onTake(player, carried);
        } else if (slot.mayPickup(player) && slot.mayPlace(carried) && carried.getCount() <= slot.getMaxStackSize(carried)) {
            slot.set(carried);
            carried = inSlot;
        }
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.getCount();
        for (boolean fillEmpty : new boolean[] {false, true}) {
            for (int n = 0; n < end - start; n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                if (slot.getItem().isEmpty() == fillEmpty) slot.safeInsert(stack);
            }
        }
        return stack.getCount() < before;
    }
}
