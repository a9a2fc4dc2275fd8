/*
 * Client-wide panel visibility flag in one static field: it starts visible and each toggle call
 * flips it.
 */
package com.dh.shellpack.client;

public final class ClientShellpackPanelState {
    private static boolean visible = true;

    public static boolean isVisible() {
        return visible;
    }

    public static void toggle() {
        visible = !visible;
    }

    private ClientShellpackPanelState() {
    }
}
