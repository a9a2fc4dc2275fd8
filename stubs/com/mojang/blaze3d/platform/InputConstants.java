// Stand-in.
package com.mojang.blaze3d.platform;

/**
 * Lacks the MOUSE type that Minecraft's enum has.
 */
public final class InputConstants {
    public enum Type { KEYSYM, SCANCODE }
}
