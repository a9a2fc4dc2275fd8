/*
 * Registers the shellpack_block menu type. IMenuTypeExtension.create builds a type whose client
 * factory also gets the extra-data buffer sent on opening. That buffer matches
 * ShellpackBlockMenu's constructor.
 */
package com.dh.shellpack.registry;

import com.dh.shellpack.menu.ShellpackBlockMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "shellpack");

    public static final DeferredHolder<MenuType<?>, MenuType<ShellpackBlockMenu>> SHELLPACK_BLOCK_MENU = MENUS.register("shellpack_block",
            () -> IMenuTypeExtension.create(ShellpackBlockMenu::new));

    private ModMenus() {
    }
}
