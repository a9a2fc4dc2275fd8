// Stand-in.
package net.minecraft.world.item.component;

import java.util.*;
import java.util.stream.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;

public final class ItemContainerContents {
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemContainerContents> STREAM_CODEC = StreamCodec.of(
            (buffer, contents) -> buffer.writeValue(fromItems(contents.items)), RegistryFriendlyByteBuf::readValue);
    private final List<ItemStack> items;
    private ItemContainerContents(List<ItemStack> items) { this.items = items; }
    /**
     * Every stack is kept, trailing empty ones too; Minecraft's fromItems drops the empty slots
     * after the last filled one.
     */
    public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
    public Stream<ItemStack> stream() { return items.stream().map(ItemStack::copy); }
}
