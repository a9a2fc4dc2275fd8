// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
    public record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {}
    /**
     * Direction is not recorded: both methods fill this one static map, and StandInHost.deliver
     * uses the handler whichever way a payload travels.
     */
    public static final Map<Type<?>, Registration<?>> REGISTERED = new LinkedHashMap<>();

    public <T extends CustomPacketPayload> void playToClient(Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        REGISTERED.put(type, new Registration<>(codec, handler));
    }

    public <T extends CustomPacketPayload> void playToServer(Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        REGISTERED.put(type, new Registration<>(codec, handler));
    }
}
