// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class CreativeInventoryListener implements ContainerListener {
    public final List<Integer> passedOn = new ArrayList<>();
    /**
     * Only records the index; the real listener sends the stack to the server.
     */
    public void slotChanged(AbstractContainerMenu menu, int slotIndex, ItemStack stack) { passedOn.add(slotIndex); }
}
