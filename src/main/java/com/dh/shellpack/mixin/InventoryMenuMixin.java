/*
 * Extends the player's InventoryMenu. When the menu is constructed, the code appends one pack
 * equip slot and then panel slots for both layouts, all over one ShellpackDynamicItemHandler. The
 * basic panels (18 slots) and the first two netherite grids share container indices 0–17, and the
 * netherite extra rows add 18–29. At the head of quickMoveStack, shift-clicks are routed between
 * the player inventory, the equip slot and the panel slots. The vanilla method is cancelled only
 * when something actually moved. The helper methods find the equip slot and the panel range by
 * scanning slot types, so they follow the order in which slots are added here.
 */
package com.dh.shellpack.mixin;

import com.dh.shellpack.ShellpackLayout;
import com.dh.shellpack.inventory.ShellpackDynamicItemHandler;
import com.dh.shellpack.item.PackItemHelper;
import com.dh.shellpack.slot.ShellpackEquipSlot;
import com.dh.shellpack.slot.ShellpackSlot;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(InventoryMenu.class)
public abstract class InventoryMenuMixin extends AbstractContainerMenu {
    @Unique
    private static final int SHELLPACK_PLAYER_INVENTORY_START = 9;

    @Unique
    private static final int SHELLPACK_PLAYER_INVENTORY_END = 45;

    private InventoryMenuMixin(MenuType<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    /**
     * Adds the equip slot and the panel slots of the basic and netherite layouts.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void shellpack$addShellpackSlots(Inventory inventory, boolean active,
            Player owner, CallbackInfo callbackInfo) {
        // Added after all vanilla slots; quickMoveStack later finds it by type rather than by a
        // fixed index.
        this.addSlot(new ShellpackEquipSlot(owner, ShellpackLayout.EQUIP_SLOT_X, ShellpackLayout.EQUIP_SLOT_Y));

        // One handler backs every panel slot, so a basic slot and a netherite slot with the same
        // index show the same stored stack.
        var shellpackInventory = new ShellpackDynamicItemHandler(owner);
        this.shellpack$addPanelSlots(shellpackInventory, ShellpackLayout.LEFT_SLOT_START, ShellpackLayout.LEFT_PANEL_X,
                ShellpackLayout.BASIC_PANEL_Y, ShellpackLayout.LEFT_PANEL_SLOT_OFFSET_X,
                ShellpackLayout.LEFT_PANEL_SLOT_OFFSET_Y, ShellpackLayout.BASIC_PANEL_ROWS, false);
        this.shellpack$addPanelSlots(shellpackInventory, ShellpackLayout.RIGHT_SLOT_START, ShellpackLayout.RIGHT_PANEL_X,
                ShellpackLayout.BASIC_PANEL_Y, ShellpackLayout.RIGHT_PANEL_SLOT_OFFSET_X,
                ShellpackLayout.RIGHT_PANEL_SLOT_OFFSET_Y, ShellpackLayout.BASIC_PANEL_ROWS, false);
        // The netherite grids reuse indices 0–8 and 9–17 but sit higher, at NETHERITE_PANEL_Y, and
        // are flagged true.
        this.shellpack$addPanelSlots(shellpackInventory, ShellpackLayout.LEFT_SLOT_START, ShellpackLayout.LEFT_PANEL_X,
                ShellpackLayout.NETHERITE_PANEL_Y, ShellpackLayout.LEFT_PANEL_SLOT_OFFSET_X,
                ShellpackLayout.LEFT_PANEL_SLOT_OFFSET_Y, ShellpackLayout.BASIC_PANEL_ROWS, true);
        this.shellpack$addPanelSlots(shellpackInventory, ShellpackLayout.RIGHT_SLOT_START, ShellpackLayout.RIGHT_PANEL_X,
                ShellpackLayout.NETHERITE_PANEL_Y, ShellpackLayout.RIGHT_PANEL_SLOT_OFFSET_X,
                ShellpackLayout.RIGHT_PANEL_SLOT_OFFSET_Y, ShellpackLayout.BASIC_PANEL_ROWS, true);
        // The extra rows start below the three basic rows: 58 + 18 * 3 = 112.
        this.shellpack$addPanelSlots(shellpackInventory, ShellpackLayout.LEFT_EXTRA_SLOT_START,
                ShellpackLayout.LEFT_PANEL_X,
                ShellpackLayout.NETHERITE_PANEL_Y + ShellpackLayout.SLOT_SIZE * ShellpackLayout.BASIC_PANEL_ROWS,
                ShellpackLayout.LEFT_PANEL_SLOT_OFFSET_X, ShellpackLayout.LEFT_PANEL_SLOT_OFFSET_Y,
                ShellpackLayout.EXTRA_PANEL_ROWS, true);
        this.shellpack$addPanelSlots(shellpackInventory, ShellpackLayout.RIGHT_EXTRA_SLOT_START,
                ShellpackLayout.RIGHT_PANEL_X,
                ShellpackLayout.NETHERITE_PANEL_Y + ShellpackLayout.SLOT_SIZE * ShellpackLayout.BASIC_PANEL_ROWS,
                ShellpackLayout.RIGHT_PANEL_SLOT_OFFSET_X, ShellpackLayout.RIGHT_PANEL_SLOT_OFFSET_Y,
                ShellpackLayout.EXTRA_PANEL_ROWS, true);
    }

    /**
     * Handles quick moves that involve shellpack slots before the vanilla logic.
     */
    @Inject(method = "quickMoveStack", at = @At("HEAD"), cancellable = true)
    private void shellpack$quickMoveStack(Player player, int slotIndex, CallbackInfoReturnable<ItemStack> callbackInfo) {
        // Creative players, bad indices, empty slots and a missing slot set all return without
        // setting a value, so vanilla handling runs.
        if (player.isCreative()) {
            return;
        }

        if (slotIndex < 0 || slotIndex >= this.slots.size()) {
            return;
        }

        var slot = this.slots.get(slotIndex);
        if (!slot.hasItem()) {
            return;
        }

        int equipSlotIndex = this.shellpack$getEquipSlotIndex();
        int firstShellpackSlotIndex = this.shellpack$getFirstShellpackSlotIndex();
        int lastShellpackSlotIndex = this.shellpack$getLastShellpackSlotIndex();
        if (equipSlotIndex < 0 || firstShellpackSlotIndex < 0 || lastShellpackSlotIndex < 0) {
            return;
        }

        var originalStack = slot.getItem();
        // Taken before moving, because moveItemStackTo shrinks originalStack in place. The result
        // handed back is this pre-move copy.
        var copiedStack = originalStack.copy();
        boolean moved = false;

        if (slot instanceof ShellpackEquipSlot) {
            // Passing true makes moveItemStackTo fill from the end of 9–44, so the hotbar is tried
            // before the main inventory.
            moved = this.moveItemStackTo(originalStack, SHELLPACK_PLAYER_INVENTORY_START,
                    SHELLPACK_PLAYER_INVENTORY_END, true);
        } else if (slot instanceof ShellpackSlot) {
            moved = this.moveItemStackTo(originalStack, SHELLPACK_PLAYER_INVENTORY_START,
                    SHELLPACK_PLAYER_INVENTORY_END, true);
        } else if (this.shellpack$isPlayerInventorySlot(slotIndex)) {
            // Items that can go into an empty armour slot are left to vanilla.
            if (this.shellpack$canMoveToEmptyArmorSlot(originalStack)) {
                return;
            }

            // Packs can only go to the equip slot. Other items enter the panels only while a pack
            // is equipped; otherwise moved stays false and vanilla handles the click.
            if (PackItemHelper.isPack(originalStack)) {
                moved = this.moveItemStackTo(originalStack, equipSlotIndex, equipSlotIndex + 1, false);
            } else if (this.shellpack$hasEquippedShellpack(equipSlotIndex)) {
                // The first-to-last range spans every panel slot of both layouts.
                moved = this.moveItemStackTo(originalStack, firstShellpackSlotIndex, lastShellpackSlotIndex + 1, false);
            }
        }

        if (!moved) {
            return;
        }

        // moveItemStackTo shrinks originalStack in place, so an empty stack means everything
        // moved. Panel slots hand out copies, so what is left is written back through set.
        if (originalStack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.set(originalStack);
        }

        slot.onTake(player, originalStack);
        // Setting a return value cancels the vanilla quickMoveStack.
        callbackInfo.setReturnValue(copiedStack);
    }

    @Unique
    private boolean shellpack$canMoveToEmptyArmorSlot(ItemStack stack) {
        // Menu slots 5 to 8 are the armour slots.
        for (int i = 5; i < 9; i++) {
            var slot = this.slots.get(i);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                return true;
            }
        }

        return false;
    }

    @Unique
    private void shellpack$addPanelSlots(ShellpackDynamicItemHandler inventory, int slotStart, int panelX, int panelY,
            int slotOffsetX, int slotOffsetY, int rows, boolean netheriteLayoutSlot) {
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < ShellpackLayout.PANEL_COLUMNS; column++) {
                // Example: slotStart 18, row 1, column 2 gives index 18 + 2 + 3 = 23, x = -62 + 6
                // + 36 = -20 and y = 112 + 9 + 18 = 139.
                int slotIndex = slotStart + column + row * ShellpackLayout.PANEL_COLUMNS;
                int x = panelX + slotOffsetX + column * ShellpackLayout.SLOT_SIZE;
                int y = panelY + slotOffsetY + row * ShellpackLayout.SLOT_SIZE;
                // panelX is also passed to the slot along with its own position.
                this.addSlot(new ShellpackSlot(inventory, slotIndex, x, y, panelX, netheriteLayoutSlot));
            }
        }
    }

    @Unique
    private boolean shellpack$isPlayerInventorySlot(int slotIndex) {
        return slotIndex >= SHELLPACK_PLAYER_INVENTORY_START && slotIndex < SHELLPACK_PLAYER_INVENTORY_END;
    }

    @Unique
    private boolean shellpack$hasEquippedShellpack(int equipSlotIndex) {
        var equipSlot = this.slots.get(equipSlotIndex);
        if (!equipSlot.hasItem()) {
            return false;
        }

        return PackItemHelper.isPack(equipSlot.getItem());
    }

    @Unique
    private int shellpack$getEquipSlotIndex() {
        // Returns the first ShellpackEquipSlot, or -1 if the menu has none, which makes
        // quickMoveStack leave the click to vanilla.
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.get(i) instanceof ShellpackEquipSlot) {
                return i;
            }
        }

        return -1;
    }

    @Unique
    private int shellpack$getFirstShellpackSlotIndex() {
        // Panel slots are appended back to back after the equip slot. The first and last
        // ShellpackSlot therefore bound one contiguous range.
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.get(i) instanceof ShellpackSlot) {
                return i;
            }
        }

        return -1;
    }

    @Unique
    private int shellpack$getLastShellpackSlotIndex() {
        for (int i = this.slots.size() - 1; i >= 0; i--) {
            if (this.slots.get(i) instanceof ShellpackSlot) {
                return i;
            }
        }

        return -1;
    }
}
