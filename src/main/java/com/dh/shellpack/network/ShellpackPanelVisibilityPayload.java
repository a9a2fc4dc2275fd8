/*
 * A network payload that carries a single panel-visibility flag, registered under the id
 * shellpack:panel_visibility. The stream codec sends the record as one boolean. read must take
 * fields back in the same order that write puts them out. Both sides must use the same TYPE id so
 * the payload is matched to its handler.
 */
package com.dh.shellpack.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record ShellpackPanelVisibilityPayload(boolean visible) implements CustomPacketPayload {
    public static final Type<ShellpackPanelVisibilityPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("shellpack", "panel_visibility")
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, ShellpackPanelVisibilityPayload> STREAM_CODEC =
        StreamCodec.of(ShellpackPanelVisibilityPayload::write, ShellpackPanelVisibilityPayload::read);

    private static void write(RegistryFriendlyByteBuf buffer, ShellpackPanelVisibilityPayload payload) {
        // The boolean is the only field, so the payload takes up one boolean on the wire.
        buffer.writeBoolean(payload.visible());
    }

    private static ShellpackPanelVisibilityPayload read(RegistryFriendlyByteBuf buffer) {
        return new ShellpackPanelVisibilityPayload(buffer.readBoolean());
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
