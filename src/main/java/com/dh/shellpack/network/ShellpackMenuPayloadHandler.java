/*
 * Client handlers for the two block-menu payloads. Each write first checks that the player's open
 * menu is a ShellpackBlockMenu with the payload's container id. A payload arriving after that menu
 * closed or was replaced therefore changes nothing.
 */
package com.dh.shellpack.network;

import com.dh.shellpack.menu.ShellpackBlockMenu;

import net.minecraft.client.Minecraft;

/**
 * Applies the block menu payloads to the client's open menu; those for another menu are dropped.
 */
public final class ShellpackMenuPayloadHandler {
    private ShellpackMenuPayloadHandler() {}

    public static void handleSetSlot(ShellpackMenuSetSlotPayload payload) {
        if (isOpen(payload.containerId())) {
            // The payload's slot index is used directly as the menu's slot index, with no
            // remapping.
            Minecraft.getInstance().player.containerMenu.getSlot(payload.slot()).set(payload.stack());
        }
    }

    public static void handleSetContent(ShellpackMenuSetContentPayload payload) {
        // Item i goes to menu slot i. The open check runs before each item, and an empty list sets
        // nothing.
        for (int i = 0; isOpen(payload.containerId()) && i < payload.items().size(); i++) {
            Minecraft.getInstance().player.containerMenu.getSlot(i).set(payload.items().get(i));
        }
    }

    private static boolean isOpen(int containerId) {
        return Minecraft.getInstance().player.containerMenu instanceof ShellpackBlockMenu menu && menu.containerId == containerId;
    }
}
