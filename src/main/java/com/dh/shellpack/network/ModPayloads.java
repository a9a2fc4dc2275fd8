/*
 * Registers three network payloads under protocol version "1": two server-to-client payloads that
 * update a shellpack menu's slots and contents, and one client-to-server payload that reports
 * whether the panel is shown. Each handler is queued with enqueueWork so it runs on the main game
 * thread instead of the network thread.
 */
package com.dh.shellpack.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ModPayloads {
    private ModPayloads() {}

    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");

        registrar.playToClient(
            ShellpackMenuSetSlotPayload.TYPE,
            ShellpackMenuSetSlotPayload.STREAM_CODEC,
            (payload, context) -> context.enqueueWork(() -> ShellpackMenuPayloadHandler.handleSetSlot(payload))
        );

        registrar.playToClient(
            ShellpackMenuSetContentPayload.TYPE,
            ShellpackMenuSetContentPayload.STREAM_CODEC,
            (payload, context) -> context.enqueueWork(() -> ShellpackMenuPayloadHandler.handleSetContent(payload))
        );

        // The server-bound handler gets the sending player from context.player() and applies the
        // visibility to that player's open menu.
        registrar.playToServer(
            ShellpackPanelVisibilityPayload.TYPE,
            ShellpackPanelVisibilityPayload.STREAM_CODEC,
            (payload, context) -> context.enqueueWork(() -> ShellpackPanelVisibilityPayloadHandler.handle(payload, context.player()))
        );
    }
}
