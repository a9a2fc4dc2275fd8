// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

/**
 * This interface stands alone with three methods; NeoForge's extends IItemHandler, which adds
 * insert, extract and slot counts.
 */
public interface IItemHandlerModifiable {
    ItemStack getStackInSlot(int slot);
    void setStackInSlot(int slot, ItemStack stack);
    boolean isItemValid(int slot, ItemStack stack);
}
