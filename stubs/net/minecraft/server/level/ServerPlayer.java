// Stand-in: the server player's synced attachments reach the host's client player.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.attachment.*;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) { super(level); }

    public <T> void syncData(AttachmentType<T> type) {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        type.syncCodec().encode(buffer, getData(type));
        // Hands the value straight to the local client player instead of sending a packet.
        Minecraft.getInstance().player.setData(type, type.syncCodec().decode(buffer));
    }
}
