/*
 * Model of a pack standing as a block: a body box with a lid box hinged on it. createBodyLayer
 * defines the mesh, and the constructor expects the part baked from that mesh. setLidAngle turns
 * the lid, and renderToBuffer draws body and lid together.
 */
package com.dh.shellpack.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

public class ShellpackPlacedModel extends Model {
    private final ModelPart root;
    private final ModelPart lid;

    public ShellpackPlacedModel(ModelPart root) {
        super(RenderType::entityCutoutNoCull);
        this.root = root;
        // Throws unless root has a lid child, so root must be baked from createBodyLayer's mesh.
        this.lid = root.getChild("lid");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body",
                CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, 0.0F, -4.0F, 12.0F, 10.0F, 8.0F),
                PartPose.offset(0.0F, 14.0F, 0.0F));
        // The lid pivot sits at the body's top back edge (y 14, z 4, where the body spans z -4 to
        // 4). Its box runs forward 8 and up 3 from there, so when shut it covers the body's top,
        // and rotating it about x swings it open from the back.
        root.addOrReplaceChild("lid",
                CubeListBuilder.create().texOffs(0, 18).addBox(-6.0F, -3.0F, -8.0F, 12.0F, 3.0F, 8.0F),
                PartPose.offset(0.0F, 14.0F, 4.0F));
        // The body's 12×10×8 box uses 40 by 18 pixels from (0, 0) and the lid's 12×3×8 box uses 40
        // by 11 from (0, 18). Both fit on the 64 by 64 sheet without overlapping.
        return LayerDefinition.create(mesh, 64, 64);
    }

    public void setLidAngle(float angle) {
        // xRot is in radians; 0 leaves the lid shut as the mesh defines it.
        this.lid.xRot = angle;
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        this.root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
