// Stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final ArrayDeque<Matrix4f> poses = new ArrayDeque<>(java.util.List.of(new Matrix4f()));
    /**
     * Gives the bare matrix here, while the real last() gives a Pose holding position and normal
     * matrices.
     */
    public Matrix4f last() { return poses.peek(); }
    public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
    public void popPose() { poses.pop(); }
    public void translate(float x, float y, float z) { poses.peek().translate(x, y, z); }
    public void mulPose(Quaternionf rotation) { poses.peek().rotate(rotation); }
}
