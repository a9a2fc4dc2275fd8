// Stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffers, Level level, int seed) {
        // Records one named draw instead of the item's model.
        if (!stack.isEmpty()) buffers.getBuffer(new RenderType("item", null)).draw("item " + stack + " " + context, pose.last(), 0);
    }
}
