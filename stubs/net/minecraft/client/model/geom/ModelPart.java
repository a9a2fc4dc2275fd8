// Stand-in: rendering records each part with its pose and x rotation.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public class ModelPart {
    private final String name;
    private final PartPose pose;
    private final Map<String, ModelPart> children;
    public float xRot;

    public ModelPart(String name, PartPose pose, Map<String, ModelPart> children) { this.name = name; this.pose = pose; this.children = children; }
    public ModelPart getChild(String name) { return children.get(name); }
    /**
     * Applies only the x rotation; the real part also turns by y and z and scales.
     */
    public void translateAndRotate(PoseStack poseStack) { poseStack.translate(pose.x() / 16, pose.y() / 16, pose.z() / 16); poseStack.last().rotateX(xRot); }

    public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, int color) {
        poseStack.pushPose();
        translateAndRotate(poseStack);
        buffer.draw(name, poseStack.last(), xRot);
        children.values().forEach(child -> child.render(poseStack, buffer, light, overlay, color));
        poseStack.popPose();
    }
}
