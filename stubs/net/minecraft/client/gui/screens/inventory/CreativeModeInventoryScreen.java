// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class CreativeModeInventoryScreen {
    public final List<Slot> slots;

    public CreativeModeInventoryScreen(Player player) { slots = player.inventoryMenu.slots.stream().<Slot>map(SlotWrapper::new).toList(); }

    /**
     * Passes on only active, pickup and place checks. The real wrapper also passes on stack
     * limits, item access and removal, which here come from the base Slot.
     */
    static class SlotWrapper extends Slot {
        private final Slot target;
        SlotWrapper(Slot target) { super(target.container, target.index, target.x, target.y); this.target = target; }
        public boolean isActive() { return target.isActive(); }
        public boolean mayPickup(Player player) { return target.mayPickup(player); }
        public boolean mayPlace(ItemStack stack) { return target.mayPlace(stack); }
    }
}
