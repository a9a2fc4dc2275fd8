/*
 * Keeps the Shellpack panels beside the survival inventory in step with the client's panel-visible
 * flag. Each background render moves a linear progress value toward a target, which is 1 only when
 * a pack sits in the equip slot and the panels are toggled visible. The eased progress then moves
 * the Shellpack slots between their hidden and open x positions and slides the two panel textures
 * out, clipped at the main background's edges. The toggle key and screen init change or read the
 * shared flag, reposition the slots at once and send the flag to the server.
 */
package com.dh.shellpack.mixin.client;

import com.dh.shellpack.ShellpackLayout;
import com.dh.shellpack.client.ClientKeyMappings;
import com.dh.shellpack.client.ClientShellpackPanelState;
import com.dh.shellpack.client.ClientShellpackSlotRenderState;
import com.dh.shellpack.client.ShellpackGuiTextures;
import com.dh.shellpack.inventory.ShellpackStackFinder;
import com.dh.shellpack.item.PackItemHelper;
import com.dh.shellpack.network.ShellpackPanelVisibilityPayload;
import com.dh.shellpack.slot.ShellpackEquipSlot;
import com.dh.shellpack.slot.ShellpackSlot;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Renders the Shellpack panels as separate textures beside the player
 * inventory background and slides them in and out.
 */
@Mixin(InventoryScreen.class)
public abstract class InventoryScreenMixin extends AbstractContainerScreen<InventoryMenu> {
    /**
     * Linear progress, where 0 is fully hidden and 1 is fully open. Easing is applied only when
     * positions are computed from it.
     */
    @Unique
    private float shellpack$animationProgress = 0.0F;
    /**
     * nanoTime of the previous animated frame. A value of 0 means no frame has been timed yet.
     */
    @Unique
    private long shellpack$lastFrameTime = 0L;
    /**
     * False until the first renderBg, which then snaps progress straight to its target so the
     * panels do not animate in when the screen opens.
     */
    @Unique
    private boolean shellpack$initialized = false;
    /**
     * Holds the layout seen the last time a pack was worn, so a closing slide after the pack is
     * removed still uses the same textures and sizes.
     */
    @Unique
    private boolean shellpack$lastNetheriteLayout = false;

    private InventoryScreenMixin(InventoryMenu containerMenu, Inventory inventory, Component title) {
        super(containerMenu, inventory, title);
    }

    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void shellpack$togglePanels(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> callbackInfo) {
        // Any other key falls through to the screen's own handling.
        if (!ClientKeyMappings.TOGGLE_PANELS.matches(keyCode, scanCode)) {
            return;
        }

        ClientShellpackPanelState.toggle();
        shellpack$updateSlotVisibility();
        shellpack$syncPanelVisibility();
        // Returning true marks the key as handled, so the original keyPressed does not process it
        // as well.
        callbackInfo.setReturnValue(true);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void shellpack$initializePanelVisibility(CallbackInfo callbackInfo) {
        // For a new screen the progress is still 0 here, so slots start at their hidden x until
        // the first renderBg snaps progress to its target.
        shellpack$updateSlotVisibility();
        shellpack$syncPanelVisibility();
    }

    private void shellpack$updateSlotVisibility() {
        float easedProgress = shellpack$easeOutCubic(this.shellpack$animationProgress);
        // Slots stay visible while the panels are open or still sliding shut (progress above
        // 0.001), and never without an item in the equip slot.
        boolean visible = this.shellpack$hasEquippedShellpack() && (ClientShellpackPanelState.isVisible() || this.shellpack$animationProgress > 0.001F);

        for (Slot slot : this.menu.slots) {
            if (slot instanceof ShellpackSlot shellpackSlot) {
                // Example: hidden x 10, open x 40 and raw progress 0.5 ease to 0.875, giving
                // round(10 + 30 * 0.875) = 36. Slot x and y are final, so they are written through
                // SlotAccessor, and y stays at the open y because panels only move sideways.
                int currentX = this.shellpack$lerpInt(shellpackSlot.getHiddenX(), shellpackSlot.getOpenX(), easedProgress);
                ((SlotAccessor) slot).shellpack$setX(currentX);
                ((SlotAccessor) slot).shellpack$setY(shellpackSlot.getOpenY());
                shellpackSlot.setPanelVisible(visible);
            }
        }
    }

    @Unique
    private void shellpack$syncPanelVisibility() {
        // Sends the toggle flag itself, not whether a pack is worn, so the server receives it even
        // when no pack is equipped.
        PacketDistributor.sendToServer(new ShellpackPanelVisibilityPayload(ClientShellpackPanelState.isVisible()));
    }

    @Inject(method = "renderBg", at = @At("HEAD"))
    private void shellpack$renderBack(GuiGraphics graphics, float partialTick, int mouseX, int mouseY, CallbackInfo callbackInfo) {
        boolean hasShellpack = this.shellpack$hasEquippedShellpack();
        float targetProgress = hasShellpack && ClientShellpackPanelState.isVisible() ? 1.0F : 0.0F;

        if (!this.shellpack$initialized) {
            this.shellpack$initialized = true;
            this.shellpack$animationProgress = targetProgress;
            this.shellpack$lastFrameTime = System.nanoTime();
        } else {
            this.shellpack$updateAnimation(targetProgress);
        }
        // Slot positions are refreshed every frame from the new progress, which makes the slots
        // slide together with the textures.
        shellpack$updateSlotVisibility();

        // Once the panels are fully shut nothing is drawn. The threshold matches the one used for
        // slot visibility.
        if (this.shellpack$animationProgress <= 0.001F) {
            return;
        }
        ItemStack shellpackStack = ShellpackStackFinder.findWornShellpack(this.minecraft.player);
        if (hasShellpack) {
            // A slot count above the basic count selects the netherite textures and sizes. This is
            // updated only while a pack is worn.
            this.shellpack$lastNetheriteLayout = PackItemHelper.getSlotCount(shellpackStack) > ShellpackLayout.BASIC_SLOT_COUNT;
        }

        boolean netheriteLayout = this.shellpack$lastNetheriteLayout;
        ResourceLocation leftTexture = netheriteLayout ? ShellpackGuiTextures.NETHERITE_SHELLPACK_PANEL_LEFT : ShellpackGuiTextures.SHELLPACK_PANEL_LEFT;
        ResourceLocation rightTexture = netheriteLayout ? ShellpackGuiTextures.NETHERITE_SHELLPACK_PANEL_RIGHT : ShellpackGuiTextures.SHELLPACK_PANEL_RIGHT;
        int panelWidth = netheriteLayout ? ShellpackLayout.NETHERITE_PANEL_TEXTURE_WIDTH : ShellpackLayout.BASIC_PANEL_TEXTURE_WIDTH;
        int panelHeight = netheriteLayout ? ShellpackLayout.NETHERITE_PANEL_TEXTURE_HEIGHT : ShellpackLayout.BASIC_PANEL_TEXTURE_HEIGHT;
        int panelY = netheriteLayout ? ShellpackLayout.NETHERITE_PANEL_Y : ShellpackLayout.BASIC_PANEL_Y;
        float easedProgress = this.shellpack$easeOutCubic(this.shellpack$animationProgress);
        // Hiding moves the left panel right (+1) and the right panel left (-1), in both cases
        // toward the main background.
        int leftPanelX = this.shellpack$getCurrentPanelX(ShellpackLayout.LEFT_PANEL_X, 1, easedProgress);
        int rightPanelX = this.shellpack$getCurrentPanelX(ShellpackLayout.RIGHT_PANEL_X, -1, easedProgress);

        // These are drawn at the head of renderBg, so the vanilla background is painted after
        // them.
        this.shellpack$drawShellpackPanel(graphics, leftTexture, leftPanelX, panelY, panelWidth, panelHeight, true);
        this.shellpack$drawShellpackPanel(graphics, rightTexture, rightPanelX, panelY, panelWidth, panelHeight, false);
    }

    @Inject(method = "renderBg", at = @At("TAIL"))
    private void shellpack$renderFront(GuiGraphics graphics, float partialTick, int mouseX, int mouseY, CallbackInfo callbackInfo) {
        // Drawn at the tail, so the equip slot texture sits on top of the vanilla background.
        shellpack$drawEquipSlot(graphics);
    }

    @Unique
    private boolean shellpack$hasEquippedShellpack() {
        // True as soon as any ShellpackEquipSlot holds an item. An empty equip slot gives false.
        for (Slot slot : this.menu.slots) {
            if (slot instanceof ShellpackEquipSlot && slot.hasItem()) {
                return true;
            }
        }
        return false;
    }

    @Unique
    private void shellpack$drawEquipSlot(GuiGraphics graphics) {
        int x = this.leftPos + ShellpackLayout.EQUIP_SLOT_X;
        int y = this.topPos + ShellpackLayout.EQUIP_SLOT_Y;
        int size = ShellpackLayout.EQUIP_SLOT_TEXTURE_SIZE;
        graphics.blit(ShellpackGuiTextures.SHELLPACK_EQUIP_SLOT, x, y, 0.0F, 0.0F, size, size, size, size);
    }

    @Unique
    private void shellpack$drawShellpackSlots(GuiGraphics graphics, boolean leftPanel) {
        // The finally block pops the pose and clears the render-state flag even if drawing a slot
        // throws.
        RenderSystem.disableDepthTest();
        ClientShellpackSlotRenderState.setRenderingPanelSlots(true);
        graphics.pose().pushPose();

        try {
            // Slot coordinates are relative to the container's top-left corner, so the pose is
            // shifted by leftPos and topPos before renderSlot.
            graphics.pose().translate(this.leftPos, this.topPos, 0.0F);
            for (Slot slot : this.menu.slots) {
                // Only active slots on the requested side are drawn, so each panel's scissor clips
                // just its own slots.
                if (slot instanceof ShellpackSlot shellpackSlot && shellpackSlot.isLeftPanelSlot() == leftPanel && slot.isActive()) {
                    this.renderSlot(graphics, slot);
                }
            }
        } finally {
            graphics.pose().popPose();
            ClientShellpackSlotRenderState.setRenderingPanelSlots(false);
        }
    }

    @Unique
    private void shellpack$updateAnimation(float targetProgress) {
        long now = System.nanoTime();
        // The first timed frame only records the time and moves nothing.
        if (this.shellpack$lastFrameTime == 0L) {
            this.shellpack$lastFrameTime = now;
            return;
        }

        float deltaSeconds = (now - this.shellpack$lastFrameTime) / 1_000_000_000.0F;
        this.shellpack$lastFrameTime = now;
        // Caps a long gap between frames at 50 ms so the panels do not jump. For example, with a
        // 0.25 s duration a capped frame would advance progress by 0.2.
        if (deltaSeconds > 0.05F) {
            deltaSeconds = 0.05F;
        }

        float step = deltaSeconds / ShellpackLayout.PANEL_ANIMATION_DURATION;
        if (this.shellpack$animationProgress < targetProgress) {
            // min and max stop progress exactly at the target instead of overshooting it.
            this.shellpack$animationProgress = Math.min(targetProgress, this.shellpack$animationProgress + step);
        } else if (this.shellpack$animationProgress > targetProgress) {
            this.shellpack$animationProgress = Math.max(targetProgress, this.shellpack$animationProgress - step);
        }
    }

    @Unique
    private int shellpack$getCurrentPanelX(int openPanelX, int slideDirection, float progress) {
        // Example: an open x of -100, a distance of 80 and a direction of +1 give a hidden x of
        // -20.
        int hiddenPanelX = openPanelX + ShellpackLayout.PANEL_SLIDE_DISTANCE * slideDirection;
        return this.shellpack$lerpInt(hiddenPanelX, openPanelX, progress);
    }

    @Unique
    private void shellpack$drawShellpackPanel(GuiGraphics graphics, ResourceLocation texture, int currentPanelX, int panelY, int width, int height, boolean leftPanel) {
        int minX = this.leftPos + currentPanelX;
        int maxX = minX + width;

        // The clip is cut at the main background's edge. The left panel may not extend past
        // leftPos and the right panel may not start before leftPos + imageWidth, so each panel
        // appears to slide out from behind the background.
        if (leftPanel) {
            maxX = Math.min(maxX, this.leftPos);
        } else {
            minX = Math.max(minX, this.leftPos + this.imageWidth);
        }

        // A panel lying wholly behind the background leaves an empty clip and is skipped.
        if (minX >= maxX) {
            return;
        }

        int x = this.leftPos + currentPanelX;
        int y = this.topPos + panelY;
        graphics.enableScissor(minX, y, maxX, y + height);
        try {
            graphics.blit(texture, x, y, 0.0F, 0.0F, width, height, width, height);
            // Slots are drawn inside the same scissor, so they are clipped together with their
            // panel.
            this.shellpack$drawShellpackSlots(graphics, leftPanel);
        } finally {
            graphics.disableScissor();
        }
    }

    @Unique
    private float shellpack$easeOutCubic(float value) {
        // Maps 0 to 0, 0.5 to 0.875 and 1 to 1, giving a fast start and a slow finish.
        float inverted = 1.0F - value;
        return 1.0F - inverted * inverted * inverted;
    }

    @Unique
    private int shellpack$lerpInt(int from, int to, float progress) {
        // Rounds to the nearest pixel. A progress of 0 gives from and a progress of 1 gives to.
        return Math.round(from + (to - from) * progress);
    }
}
