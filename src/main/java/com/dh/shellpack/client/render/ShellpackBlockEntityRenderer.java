/*
 * Draws a placed shellpack block entity with a baked model. An eased lid angle is computed from
 * the block entity's open progress. The pose is then flipped upright and turned to the block's
 * FACING, and the model is drawn with a cutout texture. The texture is netherite or basic, chosen
 * from the stored item or the block type.
 */
package com.dh.shellpack.client.render;

import com.dh.shellpack.block.ShellpackBlock;
import com.dh.shellpack.block.entity.ShellpackBlockEntity;
import com.dh.shellpack.client.model.ShellpackPlacedModel;
import com.dh.shellpack.registry.ModBlocks;
import com.dh.shellpack.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

public class ShellpackBlockEntityRenderer implements BlockEntityRenderer<ShellpackBlockEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "shellpack",
            "textures/entity/shellpack.png");
    private static final ResourceLocation NETHERITE_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "shellpack",
            "textures/entity/netherite_shellpack.png");

    private final ShellpackPlacedModel model;

    public ShellpackBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        // Baked once per renderer instance and reused for every block entity. The lid angle is set
        // on this shared model before each draw.
        this.model = new ShellpackPlacedModel(context.bakeLayer(ShellpackModelLayers.SHELLPACK_PLACED));
    }

    /**
     * Renders one placed shellpack.
     */
    @Override
    public void render(ShellpackBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
            int packedLight, int packedOverlay) {
        float openness = blockEntity.getOpenProgress(partialTick);
        // Cubic ease-out.
        float eased = 1.0F - openness;
        // Example: openness 0.5 gives 1 - 0.5 = 0.5, then 1 - 0.125 = 0.875, so lidAngle is
        // -1.09375. Openness 0 gives 0 and openness 1 gives -1.25.
        eased = 1.0F - eased * eased * eased;
        float lidAngle = -(eased * 1.25F);
        Direction facing = blockEntity.getBlockState().getValue(ShellpackBlock.FACING);

        poseStack.pushPose();
        // Moves the origin to the block's horizontal centre and up 1.52. The 180° X turn then
        // flips the model, because entity-style models are built with Y pointing down.
        poseStack.translate(0.5F, 1.52F, 0.5F);
        poseStack.mulPose(Axis.XP.rotationDegrees(180.0F));
        poseStack.mulPose(Axis.YP.rotationDegrees(getYRotation(facing)));
        this.model.setLidAngle(lidAngle);
        this.model.renderToBuffer(
                poseStack,
                bufferSource.getBuffer(RenderType.entityCutoutNoCull(getTexture(blockEntity))),
                packedLight,
                packedOverlay,
                0xFFFFFFFF);
        // Pops the pose pushed above so later renderers see an unchanged stack.
        poseStack.popPose();
    }

    private ResourceLocation getTexture(ShellpackBlockEntity blockEntity) {
        // Either check is enough: a netherite item stored in the block entity or a netherite block
        // both pick the netherite texture.
        if (blockEntity.getShellpackStack().is(ModItems.NETHERITE_SHELLPACK.get())) {
            return NETHERITE_TEXTURE;
        }

        if (blockEntity.getBlockState().is(ModBlocks.NETHERITE_SHELLPACK.get())) {
            return NETHERITE_TEXTURE;
        }

        return TEXTURE;
    }

    private float getYRotation(Direction facing) {
        // SOUTH, and any vertical direction, fall to the default of 0°.
        return switch (facing) {
            case NORTH -> 180.0F;
            case EAST -> -90.0F;
            case WEST -> 90.0F;
            default -> 0F;
        };
    }
}
