// Stand-in: 0 result, 1-4 crafting, 5-8 armour from the head, 9-35 main, 36-44 hotbar, 45 offhand.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
        SimpleContainer crafting = new SimpleContainer(5);
        for (int i = 0; i < 5; i++) addSlot(new Slot(crafting, i, 0, 0));
        for (int i = 0; i < 4; i++) {
            boolean head = i == 0;
            addSlot(new Slot(inventory, 39 - i, 8, 8 + i * 18) {
                // Only the head slot accepts anything, and only iron helmets; in Minecraft each
                // armour slot takes any item equippable there.
                public boolean mayPlace(ItemStack stack) { return head && stack.is(Items.IRON_HELMET); }
            });
        }
        for (int i = 0; i < 27; i++) addSlot(new Slot(inventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18));
        for (int i = 0; i < 9; i++) addSlot(new Slot(inventory, i, 8 + i * 18, 142));
        addSlot(new Slot(inventory, 40, 77, 62));
    }

    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        ItemStack before = stack.copy();
        // Helmets are the only items routed to armour; Minecraft's quick move also routes other
        // armour and the offhand.
        int[] range = stack.is(Items.IRON_HELMET) && index >= 9 && !slots.get(5).hasItem() ? new int[] {5, 6}
                : index >= 9 && index < 36 ? new int[] {36, 45} : index >= 36 && index < 45 ? new int[] {9, 36} : new int[] {9, 45};
        if (!moveItemStackTo(stack, range[0], range[1], false)) return ItemStack.EMPTY;
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        slot.onTake(player, stack);
        return before;
    }

    public boolean stillValid(Player player) { return true; }
}
