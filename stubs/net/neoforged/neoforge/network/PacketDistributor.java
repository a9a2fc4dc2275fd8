// Stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.fml.loading.*;

public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) { StandInHost.deliver(payload, true); }
    /**
     * The player argument is ignored; delivery always goes to the host's client player at once.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { StandInHost.deliver(payload, false); }
}
