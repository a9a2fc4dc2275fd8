// Stand-in.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
    /**
     * A recording hook with no real counterpart; the real interface takes vertices.
     */
    void draw(String what, Matrix4f pose, float xRot);
}
