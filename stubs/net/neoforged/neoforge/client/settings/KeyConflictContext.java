// Stand-in.
package net.neoforged.neoforge.client.settings;

/**
 * Only GUI is defined here; NeoForge also has UNIVERSAL and IN_GAME.
 */
public enum KeyConflictContext { GUI }
