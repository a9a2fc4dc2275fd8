/*
 * Client-only static handlers that connect the shellpack to rendering and input. They add the
 * back-worn layer to both the wide and slim player renderers and bind the block menu type to its
 * screen. They also attach a renderer to the placed-pack block entity and register the model layer
 * that this renderer bakes. Finally they register the panel toggle key. The layer definition must
 * be registered for the renderer's bakeLayer call on SHELLPACK_PLACED to resolve.
 */
package com.dh.shellpack.client;

import com.dh.shellpack.client.model.ShellpackPlacedModel;
import com.dh.shellpack.client.render.ShellpackBackLayer;
import com.dh.shellpack.client.render.ShellpackBlockEntityRenderer;
import com.dh.shellpack.client.render.ShellpackModelLayers;
import com.dh.shellpack.client.screen.ShellpackBlockScreen;
import com.dh.shellpack.registry.ModBlockEntities;
import com.dh.shellpack.registry.ModMenus;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "shellpack", value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Either skin renderer can come back null, so each one is checked before a layer is added
        // to it.
        PlayerRenderer defaultRenderer = event.getSkin(PlayerSkin.Model.WIDE);
        PlayerRenderer slimRenderer = event.getSkin(PlayerSkin.Model.SLIM);

        if (defaultRenderer != null) {
            defaultRenderer.addLayer(new ShellpackBackLayer(defaultRenderer));
        }
        if (slimRenderer != null) {
            slimRenderer.addLayer(new ShellpackBackLayer(slimRenderer));
        }
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(
                ModMenus.SHELLPACK_BLOCK_MENU.get(),
                (menu, inventory, title) -> new ShellpackBlockScreen(menu, inventory, title));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Only the BASIC_SHELLPACK block entity type is bound here. The renderer itself switches
        // to the netherite texture based on the stored item or the block.
        event.registerBlockEntityRenderer(ModBlockEntities.BASIC_SHELLPACK.get(), ShellpackBlockEntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ShellpackModelLayers.SHELLPACK_PLACED, ShellpackPlacedModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ClientKeyMappings.TOGGLE_PANELS);
    }

    private ClientEvents() {
    }
}
