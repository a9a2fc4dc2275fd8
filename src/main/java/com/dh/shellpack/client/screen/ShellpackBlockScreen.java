/*
 * Screen for the placed-pack menu. Only the background is drawn here; slots, items and labels are
 * left to AbstractContainerScreen.
 */
package com.dh.shellpack.client.screen;

import com.dh.shellpack.menu.ShellpackBlockMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ShellpackBlockScreen extends AbstractContainerScreen<ShellpackBlockMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "shellpack",
            "textures/gui/shellpack_block.png");

    public ShellpackBlockScreen(ShellpackBlockMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies an imageWidth by imageHeight region from the texture's top-left corner to the
        // screen position, reading the file as a 256 by 256 sheet. That region is 176 by 166, the
        // base class default, unless changed.
        graphics.blit(TEXTURE, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);
    }
}
