/*
 * Player render layer that draws the worn pack stack as an item model on the player's back. It
 * reads the stack from the worn-pack attachment each frame, so it keeps no state of its own and
 * follows any change to the worn stack at once.
 */
package com.dh.shellpack.client.render;

import com.dh.shellpack.inventory.ShellpackStackFinder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the worn pack on the player's back.
 */
public class ShellpackBackLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public ShellpackBackLayer(PlayerRenderer renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player,
            float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack shellpack = ShellpackStackFinder.findWornShellpack(player);
        // The empty stack, the attachment's default, means nothing is worn, so nothing is drawn.
        if (shellpack.isEmpty()) {
            return;
        }

        // The push and pop keep the body and offset transforms from reaching the layers drawn
        // after this one.
        poseStack.pushPose();
        // Follows the body as it bends, then sits behind it at mid-back, turned to face backwards.
        this.getParentModel().body.translateAndRotate(poseStack);
        poseStack.translate(0.0F, 0.4F, 0.22F);
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        // Uses the FIXED display context with the player's own packed light; the last argument is
        // the seed passed to the item renderer. The pack's look comes from its item model.
        Minecraft.getInstance().getItemRenderer().renderStatic(shellpack, ItemDisplayContext.FIXED, packedLight,
                OverlayTexture.NO_OVERLAY, poseStack, bufferSource, player.level(), 0);
        poseStack.popPose();
    }
}
