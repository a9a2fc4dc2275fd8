/*
 * Each injected check reads the wrapped slot through the shadowed target field. When that slot is
 * a Shellpack slot, the check sets the wrapper's answer to false before the original method body
 * runs. For any other slot the callback is left untouched and the vanilla logic decides.
 */
package com.dh.shellpack.mixin.client;

import com.dh.shellpack.slot.ShellpackEquipSlot;
import com.dh.shellpack.slot.ShellpackSlot;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hides Shellpack slots wrapped by the creative inventory screen and blocks
 * picking up or placing items in them.
 *
 * <p>This targets the inner class {@code SlotWrapper} inside
 * {@link net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen},
 * which is referenced by name as a targets string.
 */
@Mixin(targets = "net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen$SlotWrapper")
public abstract class CreativeSlotWrapperMixin {
    /**
     * Shadow of the wrapper's own final field that holds the slot it delegates to. It is only read
     * here.
     */
    @Shadow
    @Final
    private Slot target;

    @Inject(method = "isActive", at = @At("HEAD"), cancellable = true)
    private void shellpack$hideShellpackSlot(CallbackInfoReturnable<Boolean> callbackInfo) {
        if (shellpack$isShellpackSlot()) {
            callbackInfo.setReturnValue(false);
        }
    }

    /**
     * Taking an item out and putting one in are both refused, so in creative mode a Shellpack
     * slot's contents cannot change through the wrapper.
     */
    @Inject(method = "mayPickup", at = @At("HEAD"), cancellable = true)
    private void shellpack$preventShellpackPickup(Player player, CallbackInfoReturnable<Boolean> callbackInfo) {
        if (shellpack$isShellpackSlot()) {
            callbackInfo.setReturnValue(false);
        }
    }

    @Inject(method = "mayPlace", at = @At("HEAD"), cancellable = true)
    private void shellpack$preventShellpackPlacement(ItemStack stack, CallbackInfoReturnable<Boolean> callbackInfo) {
        if (shellpack$isShellpackSlot()) {
            callbackInfo.setReturnValue(false);
        }
    }

    /**
     * Storage slots and the equip slot are treated alike. A null target fails both instanceof
     * tests and gives false.
     */
    private boolean shellpack$isShellpackSlot() {
        return this.target instanceof ShellpackSlot || this.target instanceof ShellpackEquipSlot;
    }
}
