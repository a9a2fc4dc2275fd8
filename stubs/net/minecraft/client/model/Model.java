// Stand-in.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public abstract class Model {
    /**
     * The render-type function is dropped; the real Model keeps it.
     */
    protected Model(Function<ResourceLocation, RenderType> renderType) {}
    public abstract void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color);
}
