/*
 * Declares the panel toggle key binding: default key B, active only while a GUI is open, and
 * registered in ClientEvents.registerKeyMappings.
 */
package com.dh.shellpack.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public class ClientKeyMappings {
    public static final String CATEGORY = "key.categories.shellpack";

    public static final KeyMapping TOGGLE_PANELS = new KeyMapping(
            "key.shellpack.toggle_panels",
            KeyConflictContext.GUI,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_B,
            CATEGORY);

    private ClientKeyMappings() {
    }
}
