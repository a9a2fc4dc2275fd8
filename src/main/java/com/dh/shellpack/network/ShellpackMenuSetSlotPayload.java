/*
 * Server-to-client payload for one slot. It writes the container id and slot index as var-ints,
 * then the stack through ItemStack's optional codec.
 */
package com.dh.shellpack.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * One changed slot of the open block menu, server to client.
 */
public record ShellpackMenuSetSlotPayload(int containerId, int slot, ItemStack stack) implements CustomPacketPayload {
    public static final Type<ShellpackMenuSetSlotPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("shellpack", "menu_set_slot")
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, ShellpackMenuSetSlotPayload> STREAM_CODEC =
        StreamCodec.of(ShellpackMenuSetSlotPayload::write, ShellpackMenuSetSlotPayload::read);

    private static void write(RegistryFriendlyByteBuf buffer, ShellpackMenuSetSlotPayload payload) {
        buffer.writeVarInt(payload.containerId());
        buffer.writeVarInt(payload.slot());
        // The optional codec also encodes an empty stack, so one payload can clear a slot.
        ItemStack.OPTIONAL_STREAM_CODEC.encode(buffer, payload.stack());
    }

    private static ShellpackMenuSetSlotPayload read(RegistryFriendlyByteBuf buffer) {
        // Arguments are read left to right, so the first readVarInt is the container id and the
        // second the slot, in the order write puts them.
        return new ShellpackMenuSetSlotPayload(buffer.readVarInt(), buffer.readVarInt(), ItemStack.OPTIONAL_STREAM_CODEC.decode(buffer));
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
