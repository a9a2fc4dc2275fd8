// Stand-in.
package net.minecraft.client.model;

import java.util.*;
import net.minecraft.client.model.geom.*;

/**
 * Only the body part exists, unlike Minecraft's full humanoid model.
 */
public class PlayerModel<T> {
    public final ModelPart body = new ModelPart("body", PartPose.ZERO, Map.of());
}
