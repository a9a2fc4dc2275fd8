// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.*;
import net.neoforged.bus.api.*;

public class RegisterKeyMappingsEvent extends Event {
    public final List<KeyMapping> registered = new ArrayList<>();
    /**
     * Keeps the key in a list rather than adding it to game options.
     */
    public void register(KeyMapping key) { registered.add(key); }
}
