/*
 * A slot over one index of a ShellpackDynamicItemHandler, placed in a side panel that can slide
 * between open and hidden positions. A slot can be used only while the panel is visible, which the
 * visibility payload sets, and while it is active. It is active when the handler's active slot
 * count covers its index and matches the layout the slot was built for, basic or netherite.
 * Placement also requires PackItemHelper to allow the item inside a pack, and stack limits come
 * from the handler.
 */
package com.dh.shellpack.slot;

import com.dh.shellpack.ShellpackLayout;
import com.dh.shellpack.inventory.ShellpackDynamicItemHandler;
import com.dh.shellpack.item.PackItemHelper;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerCopySlot;

import org.jetbrains.annotations.NotNull;

public class ShellpackSlot extends ItemHandlerCopySlot {
    private final ShellpackDynamicItemHandler shellpackInventory;
    private final int shellpackSlotIndex;
    private final boolean netheriteLayoutSlot;
    private final int openX;
    private final int openY;
    private final int openPanelX;
    /**
     * The value is +1 for slots that start left of the menu origin (negative x) and -1 otherwise.
     */
    private final int slideDirection;
    private boolean panelVisible = true;

    public ShellpackSlot(ShellpackDynamicItemHandler itemHandler, int index, int xPosition, int yPosition, int panelX, boolean netheriteLayoutSlot) {
        super(itemHandler, index, xPosition, yPosition);
        this.shellpackInventory = itemHandler;
        this.shellpackSlotIndex = index;
        this.netheriteLayoutSlot = netheriteLayoutSlot;
        this.openX = xPosition;
        this.openY = yPosition;
        this.openPanelX = panelX;
        this.slideDirection = xPosition < 0 ? 1 : -1;
    }

    public void setPanelVisible(boolean panelVisible) {
        this.panelVisible = panelVisible;
    }

    public int getOpenX() {
        return this.openX;
    }

    public int getOpenY() {
        return this.openY;
    }

    public int getHiddenX() {
        // For example, openX -40 gives a hidden x of -40 + PANEL_SLIDE_DISTANCE, and openX 180
        // gives 180 - PANEL_SLIDE_DISTANCE.
        return this.openX + ShellpackLayout.PANEL_SLIDE_DISTANCE * this.slideDirection;
    }

    public int getCurrentPanelX() {
        // The panel's x is shifted by as much as the slot has moved from its open x. For example,
        // openPanelX -50, openX -40 and current x -30 give -40.
        return this.openPanelX + this.x - this.openX;
    }

    public boolean isLeftPanelSlot() {
        return this.openPanelX < 0;
    }

    public boolean isAccessible() {
        return this.panelVisible && this.isActive();
    }

    @Override
    public boolean mayPlace(@NotNull ItemStack stack) {
        // Checks run from cheapest to most specific: whether the slot can be used, then the
        // pack-content rule, then the handler's own check in super.
        if (!this.isAccessible()) {
            return false;
        }

        if (!PackItemHelper.canPlaceInsidePack(stack)) {
            return false;
        }

        return super.mayPlace(stack);
    }

    @Override
    public boolean mayPickup(final Player player) {
        return this.isAccessible() && super.mayPickup(player);
    }

    @Override
    public int getMaxStackSize() {
        // Without a stack, the limit is the handler's default for this index. The overload below
        // lets the handler choose a limit per item.
        return this.shellpackInventory.getDefaultStackLimitForSlot(this.shellpackSlotIndex);
    }

    @Override
    public int getMaxStackSize(@NotNull ItemStack stack) {
        return this.shellpackInventory.getStackLimitForSlot(this.shellpackSlotIndex, stack);
    }

    @Override
    @NotNull
    protected ItemStack getStackCopy() {
        // Reads and writes go straight to the handler by index, so the slot holds no stack of its
        // own.
        return this.shellpackInventory.getStackInSlot(this.shellpackSlotIndex);
    }

    @Override
    protected void setStackCopy(final ItemStack stack) {
        this.shellpackInventory.setStackInSlot(this.shellpackSlotIndex, stack);
    }

    @Override
    public boolean isActive() {
        final int activeSlotCount = this.shellpackInventory.getActiveSlotCount();
        // A count of zero or less makes every slot inactive.
        if (activeSlotCount <= 0) {
            return false;
        }

        // A count above BASIC_SLOT_COUNT means the netherite layout is in use. A slot built for
        // the other layout stays inactive even if its index would fit.
        final boolean currentNetheriteLayout = activeSlotCount > ShellpackLayout.BASIC_SLOT_COUNT;
        if (this.netheriteLayoutSlot != currentNetheriteLayout) {
            return false;
        }

        return this.shellpackSlotIndex < activeSlotCount;
    }
}
