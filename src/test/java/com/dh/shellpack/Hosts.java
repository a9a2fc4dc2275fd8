/*
 * Shared base of the screen tests. Each instance starts a StandInHost and resets both of its
 * players to non-creative, with the 41 inventory slots emptied and no pack worn, and closes any
 * screen. Every test therefore begins the same. The helpers click and read the server player's
 * inventory menu and read the worn attachment.
 */
package com.dh.shellpack;

import com.dh.shellpack.attachment.ModAttachments;
import com.dh.shellpack.registry.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;

class Hosts {
    /**
     * Vanilla's inventory menu fills indices 0 to 45, so 46 is the first added slot; clicking it
     * with a pack wears the pack.
     */
    static final int EQUIP = 46;
    /**
     * The 18 basic panel slots follow at 47 to 64, and the 30 netherite ones at 65 to 94.
     */
    static final int BASIC = 47;
    static final int NETHERITE = 65;
    final StandInHost host = StandInHost.start();

    Hosts() {
        for (Player player : new Player[] {host.serverPlayer, host.clientPlayer}) {
            player.creative = false;
            for (int i = 0; i < 41; i++) {
                player.getInventory().setItem(i, ItemStack.EMPTY);
            }
            player.setData(ModAttachments.WORN_SHELLPACK.get(), ItemStack.EMPTY);
        }
        Minecraft.getInstance().setScreen(null);
    }

    static ItemStack pack(boolean netherite) {
        return new ItemStack((netherite ? ModItems.NETHERITE_SHELLPACK : ModItems.SHELLPACK).get());
    }

    /** A left click holding the stack, or a shift-click when it is null; returns what is held after. */
    ItemStack click(int slot, ItemStack carried) {
        var menu = host.serverPlayer.inventoryMenu;
        menu.setCarried(carried == null ? ItemStack.EMPTY : carried);
        // Button 0: a pickup swaps or merges the carried stack with the slot, and a quick move
        // sends the slot's stack elsewhere.
        menu.clicked(slot, 0, carried == null ? ClickType.QUICK_MOVE : ClickType.PICKUP, host.serverPlayer);
        return menu.getCarried();
    }

    ItemStack slot(int slot) {
        return host.serverPlayer.inventoryMenu.getSlot(slot).getItem();
    }

    ItemStack worn(Player player) {
        return player.getData(ModAttachments.WORN_SHELLPACK.get());
    }
}
