/*
 * Names the model layer shellpack:shellpack_placed with layer name main, the key under which a
 * layer definition is registered and later baked.
 */
package com.dh.shellpack.client.render;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public final class ShellpackModelLayers {
    public static final ModelLayerLocation SHELLPACK_PLACED = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("shellpack", "shellpack_placed"),
            "main");

    private ShellpackModelLayers() {
    }
}
