// Stand-in.
package net.minecraft.core.component;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public final class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static final class Builder<T> {
        /**
         * The codec is dropped, so nothing is synced through it.
         */
        public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
