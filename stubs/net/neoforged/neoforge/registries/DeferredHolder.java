// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    T value;
    /**
     * The value is set directly, not looked up from a registry.
     */
    public T get() { return Objects.requireNonNull(value, "not registered yet"); }
}
