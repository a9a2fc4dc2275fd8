// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

public class ItemHandlerCopySlot extends StackCopySlot {
    private final IItemHandlerModifiable handler;
    private final int index;
    public ItemHandlerCopySlot(IItemHandlerModifiable handler, int index, int x, int y) { super(x, y); this.handler = handler; this.index = index; }
    public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && handler.isItemValid(index, stack); }
    protected ItemStack getStackCopy() { return handler.getStackInSlot(index); }
    protected void setStackCopy(ItemStack stack) { handler.setStackInSlot(index, stack); }
}
