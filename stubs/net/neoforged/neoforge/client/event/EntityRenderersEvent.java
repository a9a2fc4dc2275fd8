// Stand-in: the host reads the player renderers; nothing it runs draws block entities yet.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.client.resources.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;

public abstract class EntityRenderersEvent extends Event {
    public static class AddLayers extends EntityRenderersEvent {
        public final Map<PlayerSkin.Model, PlayerRenderer> skins = Map.of(PlayerSkin.Model.WIDE, new PlayerRenderer(), PlayerSkin.Model.SLIM, new PlayerRenderer());
        public PlayerRenderer getSkin(PlayerSkin.Model model) { return skins.get(model); }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        /**
         * The registration is dropped here; NeoForge registers the renderer for the type.
         */
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {}
    }

    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        /**
         * The definition is dropped here; NeoForge stores it under the layer location.
         */
        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {}
    }
}
