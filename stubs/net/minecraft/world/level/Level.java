// Stand-in: a level knows its side.
package net.minecraft.world.level;

public record Level(boolean isClientSide) {}
