/*
 * Stops the creative inventory listener from reacting to changes in Shellpack slots. At the head
 * of slotChanged it looks up the changed slot by index, and it cancels the call when that slot is
 * a ShellpackSlot or a ShellpackEquipSlot, so the rest of slotChanged never runs for them.
 */
package com.dh.shellpack.mixin.client;

import com.dh.shellpack.slot.ShellpackEquipSlot;
import com.dh.shellpack.slot.ShellpackSlot;

import net.minecraft.client.gui.screens.inventory.CreativeInventoryListener;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreativeInventoryListener.class)
public abstract class CreativeInventoryListenerMixin {
    @Inject(method = "slotChanged", at = @At("HEAD"), cancellable = true)
    private void shellpack$ignoreShellpackSlots(AbstractContainerMenu containerMenu, int slotIndex, ItemStack stack, CallbackInfo callbackInfo) {
        // An index outside the menu's slot list is left to the original method, which avoids an
        // IndexOutOfBoundsException from slots.get.
        if (slotIndex < 0 || slotIndex >= containerMenu.slots.size()) {
            return;
        }

        Slot slot = containerMenu.slots.get(slotIndex);
        if (slot instanceof ShellpackSlot || slot instanceof ShellpackEquipSlot) {
            callbackInfo.cancel();
        }
    }
}
