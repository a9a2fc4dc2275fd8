// Stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import org.joml.Vector3f;

public class GuiGraphics {
    public record Draw(String what, int x, int y, int width, int height, List<Integer> scissor) {}

    public final List<Draw> draws = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private List<Integer> scissor;

    public PoseStack pose() { return pose; }
    /**
     * Keeps one area that replaces any earlier one; the real class stacks nested areas and
     * intersects them.
     */
    public void enableScissor(int minX, int minY, int maxX, int maxY) { scissor = List.of(minX, minY, maxX, maxY); }
    public void disableScissor() { scissor = null; }
    /**
     * Records the draw instead of drawing; u, v and texture size are ignored.
     */
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { record(texture.toString(), x, y, width, height); }
    public void renderItem(ItemStack stack, int x, int y) { if (!stack.isEmpty()) record("item " + stack, x, y, 16, 16); }

    private void record(String what, int x, int y, int width, int height) {
        Vector3f at = pose.last().transformPosition(new Vector3f(x, y, 0));
        draws.add(new Draw(what, Math.round(at.x), Math.round(at.y), width, height, scissor));
    }
}
