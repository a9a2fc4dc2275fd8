// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.*;

public interface ContainerListener {
    /**
     * Minecraft's listener also declares dataChanged; this interface has slotChanged alone.
     */
    void slotChanged(AbstractContainerMenu menu, int slotIndex, ItemStack stack);
}
