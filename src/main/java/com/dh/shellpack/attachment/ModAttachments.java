/*
 * Registers worn_shellpack, the attachment that holds a worn pack stack; the code here sets it on
 * players. Its default is the empty stack, so nothing worn reads as ItemStack.EMPTY, never null.
 * It syncs to clients with the optional stack codec, which also carries an empty stack.
 */
package com.dh.shellpack.attachment;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "shellpack");

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<ItemStack>> WORN_SHELLPACK = ATTACHMENT_TYPES.register("worn_shellpack",
            () -> AttachmentType.builder(() -> ItemStack.EMPTY).sync(ItemStack.OPTIONAL_STREAM_CODEC).build());

    private ModAttachments() {
    }
}
