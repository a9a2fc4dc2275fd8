/*
 * Resource locations of the equip-slot texture and the inventory panel textures, with one left and
 * right panel pair for each pack kind.
 */
package com.dh.shellpack.client;

import net.minecraft.resources.ResourceLocation;

public final class ShellpackGuiTextures {
    public static final ResourceLocation SHELLPACK_PANEL_LEFT = texture("shellpack_panel_left");
    public static final ResourceLocation SHELLPACK_PANEL_RIGHT = texture("shellpack_panel_right");
    public static final ResourceLocation NETHERITE_SHELLPACK_PANEL_LEFT = texture("netherite_shellpack_panel_left");
    public static final ResourceLocation NETHERITE_SHELLPACK_PANEL_RIGHT = texture("netherite_shellpack_panel_right");
    public static final ResourceLocation SHELLPACK_EQUIP_SLOT = texture("shellpack_equip_slot");

    /**
     * Puts a bare name in the shellpack namespace under textures/gui with a .png suffix;
     * texture("shellpack_equip_slot") gives shellpack:textures/gui/shellpack_equip_slot.png.
     */
    private static ResourceLocation texture(String name) {
        return ResourceLocation.fromNamespaceAndPath("shellpack", "textures/gui/" + name + ".png");
    }

    private ShellpackGuiTextures() {
    }
}
