// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public abstract class StackCopySlot extends Slot {
    public StackCopySlot(int x, int y) { super(new SimpleContainer(0), 0, x, y); }
    protected abstract ItemStack getStackCopy();
    protected abstract void setStackCopy(ItemStack stack);
    public ItemStack getItem() { return getStackCopy().copy(); }
    public void set(ItemStack stack) { setStackCopy(stack); }
    public void setChanged() {}
}
