// Stand-in.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
    private final ArrayDeque<Object> values = new ArrayDeque<>();
    /**
     * Queues the objects themselves rather than bytes, so reads return the written instances.
     */
    public void writeValue(Object value) { values.add(value); }
    @SuppressWarnings("unchecked")
    public <T> T readValue() { return (T) values.remove(); }
    public void writeBoolean(boolean value) { writeValue(value); }
    public boolean readBoolean() { return readValue(); }
    public void writeVarInt(int value) { writeValue(value); }
    public int readVarInt() { return readValue(); }
}
