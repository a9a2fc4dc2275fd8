// Stand-in.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    /**
     * Does nothing here, unlike the real call, which turns off depth testing.
     */
    public static void disableDepthTest() {}
}
