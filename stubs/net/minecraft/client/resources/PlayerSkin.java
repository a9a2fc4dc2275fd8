// Stand-in.
package net.minecraft.client.resources;

/**
 * Holds no textures, unlike Minecraft's skin record.
 */
public record PlayerSkin() {
    public enum Model { SLIM, WIDE }
}
