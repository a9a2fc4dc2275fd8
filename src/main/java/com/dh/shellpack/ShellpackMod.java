/*
 * Mod entry point. The constructor hands each deferred register to the mod event bus, which
 * creates their entries when the registries load. The registers cover blocks, items, block entity
 * types, menus, the contents data component and the worn-pack attachment. It also adds
 * ModPayloads.register as a listener on that bus.
 */
package com.dh.shellpack;

import com.dh.shellpack.attachment.ModAttachments;
import com.dh.shellpack.inventory.ShellpackItemHandler;
import com.dh.shellpack.network.ModPayloads;
import com.dh.shellpack.registry.ModBlockEntities;
import com.dh.shellpack.registry.ModBlocks;
import com.dh.shellpack.registry.ModItems;
import com.dh.shellpack.registry.ModMenus;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("shellpack")
public class ShellpackMod {
    public ShellpackMod(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ShellpackItemHandler.DATA_COMPONENTS.register(modEventBus);
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);
        modEventBus.addListener(ModPayloads::register);
    }
}
