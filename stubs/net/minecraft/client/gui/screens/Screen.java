// Stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    protected Minecraft minecraft;
    public int width, height;

    protected Screen(Component title) {}
    public final void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; this.width = width; this.height = height; init(); }
    protected void init() {}
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    /**
     * Always false here; the real screen closes on Escape.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
}
