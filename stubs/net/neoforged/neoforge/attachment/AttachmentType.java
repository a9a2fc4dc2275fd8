// Stand-in.
package net.neoforged.neoforge.attachment;

import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record AttachmentType<T>(Supplier<T> defaultValue, StreamCodec<? super RegistryFriendlyByteBuf, T> syncCodec) {
    public T createDefault() { return defaultValue.get(); }
    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }

    /**
     * The builder keeps only a default and a sync codec; NeoForge's builder also takes serializers
     * and copy rules.
     */
    public static final class Builder<T> {
        private final Supplier<T> defaultValue;
        private StreamCodec<? super RegistryFriendlyByteBuf, T> syncCodec;
        private Builder(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
        public Builder<T> sync(StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { syncCodec = codec; return this; }
        public AttachmentType<T> build() { return new AttachmentType<>(defaultValue, syncCodec); }
    }
}
