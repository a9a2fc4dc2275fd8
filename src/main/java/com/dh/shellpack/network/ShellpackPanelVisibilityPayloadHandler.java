/*
 * Applies a received visibility flag to every ShellpackSlot in the player's currently open menu
 * and leaves other slot types alone; if that menu has no such slots, nothing changes.
 */
package com.dh.shellpack.network;

import com.dh.shellpack.slot.ShellpackSlot;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public final class ShellpackPanelVisibilityPayloadHandler {
    private ShellpackPanelVisibilityPayloadHandler() {}

    public static void handle(ShellpackPanelVisibilityPayload payload, Player player) {
        for (Slot slot : player.containerMenu.slots) {
            if (slot instanceof ShellpackSlot shellpackSlot) {
                shellpackSlot.setPanelVisible(payload.visible());
            }
        }
    }
}
