// Stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        public record Drawn(RenderType type, String what, Matrix4f pose, float xRot) {}
        public final List<Drawn> drawn = new ArrayList<>();
        /**
         * Records each draw with a copy of the matrix, since the pose stack changes it afterwards.
         */
        public VertexConsumer getBuffer(RenderType type) { return (what, pose, xRot) -> drawn.add(new Drawn(type, what, new Matrix4f(pose), xRot)); }
    }
}
