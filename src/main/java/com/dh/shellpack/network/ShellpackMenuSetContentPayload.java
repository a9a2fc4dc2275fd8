/*
 * Server-to-client payload carrying a container id and a list of stacks. Write puts the id as a
 * var-int, then the list wrapped as vanilla container contents. Read takes them back in the same
 * order and unwraps the list.
 */
package com.dh.shellpack.network;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

/**
 * Every pack slot of the block menu just opened, server to client.
 */
public record ShellpackMenuSetContentPayload(int containerId, List<ItemStack> items) implements CustomPacketPayload {
    public static final Type<ShellpackMenuSetContentPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("shellpack", "menu_set_content")
    );

    /**
     * StreamCodec.of takes the encoder first and the decoder second.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShellpackMenuSetContentPayload> STREAM_CODEC =
        StreamCodec.of(ShellpackMenuSetContentPayload::write, ShellpackMenuSetContentPayload::read);

    private static void write(RegistryFriendlyByteBuf buffer, ShellpackMenuSetContentPayload payload) {
        buffer.writeVarInt(payload.containerId());
        ItemContainerContents.STREAM_CODEC.encode(buffer, ItemContainerContents.fromItems(payload.items()));
    }

    private static ShellpackMenuSetContentPayload read(RegistryFriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so the id is read before the contents, matching
        // write. The list from toList is unmodifiable.
        return new ShellpackMenuSetContentPayload(buffer.readVarInt(), ItemContainerContents.STREAM_CODEC.decode(buffer).stream().toList());
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        // The network layer matches this type to the handler registered for menu_set_content.
        return TYPE;
    }
}
