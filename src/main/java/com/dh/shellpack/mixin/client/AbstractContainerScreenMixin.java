/*
 * Client mixin on AbstractContainerScreen's per-slot draw. It keeps the base slot pass from
 * drawing pack slots. The flag in ClientShellpackSlotRenderState lets the same method draw them
 * while it is set.
 */
package com.dh.shellpack.mixin.client;

import com.dh.shellpack.client.ClientShellpackSlotRenderState;
import com.dh.shellpack.slot.ShellpackSlot;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The ordinary slot pass skips panel slots; InventoryScreenMixin draws them inside their panel's scissor.
 */
@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin {
    @Inject(method = "renderSlot", at = @At("HEAD"), cancellable = true)
    private void shellpack$skipPanelSlots(GuiGraphics graphics, Slot slot, CallbackInfo callbackInfo) {
        if (slot instanceof ShellpackSlot && !ClientShellpackSlotRenderState.isRenderingPanelSlots()) {
            // Cancelling at the head skips the whole slot draw, item and count included. Other
            // slot types always draw as usual, and so do pack slots while the flag is set.
            callbackInfo.cancel();
        }
    }
}
