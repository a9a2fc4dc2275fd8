// Stand-in.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.player.*;

public abstract class RenderLayer<T, M> {
    /**
     * Tied to a player renderer, unlike Minecraft's generic layer parent.
     */
    private final PlayerRenderer renderer;
    protected RenderLayer(PlayerRenderer renderer) { this.renderer = renderer; }
    @SuppressWarnings("unchecked")
    public M getParentModel() { return (M) renderer.getModel(); }
    public abstract void render(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
