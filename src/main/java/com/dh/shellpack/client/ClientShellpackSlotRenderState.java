/*
 * One static, unsynchronized flag that client rendering code sets and reads to mark when the panel
 * slots are being drawn.
 */
package com.dh.shellpack.client;

public final class ClientShellpackSlotRenderState {
    private static boolean renderingPanelSlots;

    public static boolean isRenderingPanelSlots() {
        return renderingPanelSlots;
    }

    public static void setRenderingPanelSlots(boolean rendering) {
        renderingPanelSlots = rendering;
    }

    private ClientShellpackSlotRenderState() {
    }
}
