/*
 * Exposes setters for Slot's final x and y fields. @Mutable lets the setters assign those final
 * fields.
 */
package com.dh.shellpack.mixin.client;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Slot.class)
public interface SlotAccessor {
    @Mutable
    @Accessor("x")
    void shellpack$setX(int x);

    @Mutable
    @Accessor("y")
    void shellpack$setY(int y);
}
