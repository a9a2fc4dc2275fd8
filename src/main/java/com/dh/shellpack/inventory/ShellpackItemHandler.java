/*
 * Reads and writes the slots of one pack stack through a registered contents data component. Each
 * call decodes the component into a fresh mutable list, so reads and writes depend only on what is
 * stored on the stack. A write rebuilds the whole component and sets it on the stack passed in.
 * migrateVanillaContainer reuses these same calls to move items into free slots.
 */
package com.dh.shellpack.inventory;

import java.util.ArrayList;
import java.util.List;

import com.dh.shellpack.item.PackItemHelper;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The slots of one pack stack, kept on that stack in the mod's own contents component rather than
 * the vanilla container one.
 */
public class ShellpackItemHandler {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "shellpack");

    /**
     * The component syncs to clients with the vanilla container-contents stream codec, so its
     * value is an ordered list of stacks.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ItemContainerContents>> CONTENTS = DATA_COMPONENTS.register("contents",
            () -> DataComponentType.<ItemContainerContents>builder().networkSynchronized(ItemContainerContents.STREAM_CODEC).build());

    private final ItemStack pack;

    public ShellpackItemHandler(ItemStack pack) {
        this.pack = pack;
    }

    public int getSlots() {
        // The slot count comes from the pack kind, not from how many stacks the component holds; a
        // non-pack stack has 0.
        return PackItemHelper.getSlotCount(this.pack);
    }

    public ItemStack getStackInSlot(int slot) {
        // Indexes by skipping, so a slot past the stored list, e.g. slot 5 of a three-stack list,
        // gives the empty stack.
        return this.getItems().stream().skip(slot).findFirst().orElse(ItemStack.EMPTY);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        List<ItemStack> items = this.getItems();
        // Pads with empty stacks up to the slot, since List.set cannot grow the list. Setting slot
        // 4 on a two-stack list first adds empties at 2 and 3.
        while (items.size() <= slot) {
            items.add(ItemStack.EMPTY);
        }
        items.set(slot, stack);
        // The slot is not checked against getSlots, so callers keep it in range. The whole list is
        // re-encoded and replaces the old component.
        this.pack.set(CONTENTS.get(), ItemContainerContents.fromItems(items));
    }

    private List<ItemStack> getItems() {
        ItemContainerContents contents = this.pack.get(CONTENTS.get());
        // A missing component reads as an empty list. The copy into an ArrayList makes the list
        // mutable for setStackInSlot.
        return contents == null ? new ArrayList<>() : new ArrayList<>(contents.stream().toList());
    }

    /**
     * Moves the vanilla container component's items into the pack's empty slots; what does not fit
     * stays there.
     */
    public static void migrateVanillaContainer(ItemStack stack) {
        ItemContainerContents container = stack.get(DataComponents.CONTAINER);
        if (container == null) {
            return;
        }

        ShellpackItemHandler handler = new ShellpackItemHandler(stack);
        // Only non-empty stacks move, in their stored order, so the vanilla slot positions are not
        // kept.
        List<ItemStack> leftOver = new ArrayList<>(container.stream().filter(item -> !item.isEmpty()).toList());
        for (int slot = 0; slot < handler.getSlots() && !leftOver.isEmpty(); slot++) {
            // Skips occupied pack slots. Five items going into a pack with three free slots fill
            // those three and leave two behind. A non-pack stack has 0 slots, so nothing moves.
            if (handler.getStackInSlot(slot).isEmpty()) {
                handler.setStackInSlot(slot, leftOver.remove(0));
            }
        }

        // Removed, then set again only with the leftovers, so the component disappears once
        // everything fits and shrinks otherwise.
        stack.remove(DataComponents.CONTAINER);
        if (!leftOver.isEmpty()) {
            stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(leftOver));
        }
    }
}
