// Stand-in for FML, with a server and a client player in one process: loads the mod, fires its events and joins the two sides.
package net.neoforged.fml.loading;

import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.client.resources.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public final class StandInHost {
    private static StandInHost instance;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ServerPlayer serverPlayer = new ServerPlayer(new Level(false));
    public final LocalPlayer clientPlayer = new LocalPlayer(new Level(true));
    public final List<String> registered = new ArrayList<>();
    public Map<PlayerSkin.Model, PlayerRenderer> playerRenderers;

    // The one way in: boots Mixin if need be, loads the mod once, and hands back the host with both players.
    public static synchronized StandInHost start() {
        if (instance == null) {
            StandInLoader.boot();
            instance = new StandInHost();
            instance.load();
        }
        return instance;
    }

    // Finds the @Mod and client @EventBusSubscriber classes as FML scans, then fires their events.
    private void load() {
        try {
            Path root = Path.of(getClass().getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
            for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                // Annotation use is found by a text search of each class's bytes, not from FML's
                // parsed scan data.
                String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                if (!bytes.contains("Lnet/neoforged/fml/common/Mod;") && !bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) continue;
                Class<?> type = Class.forName(root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replace(".class", ""));
                // Only a constructor that takes an IEventBus alone is looked up; FML also accepts
                // ModContainer and Dist parameters.
                if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) modBus.register(type);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // RegisterEvent fires only for these six registries, in this order; NeoForge fires it for
        // every registry.
        for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.DATA_COMPONENT_TYPE, NeoForgeRegistries.Keys.ATTACHMENT_TYPES)) {
            registered.addAll(modBus.post(new RegisterEvent(key)).registered);
        }
        modBus.post(new RegisterPayloadHandlersEvent());
        PayloadRegistrar.REGISTERED.keySet().forEach(type -> registered.add("payload " + type.id()));
        modBus.post(new RegisterKeyMappingsEvent()).registered.forEach(key -> registered.add("key mapping " + key));
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        playerRenderers = modBus.post(new EntityRenderersEvent.AddLayers()).skins;
        Minecraft.getInstance().player = clientPlayer;
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void deliver(T payload, boolean toServer) {
        var registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.REGISTERED.get(payload.type());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registration.codec().encode(buffer, payload);
        // The payload is encoded, decoded and handled at once in this process; nothing crosses a
        // network as it does in the game.
        registration.handler().accept(registration.codec().decode(buffer), new IPayloadContext(toServer ? instance.serverPlayer : instance.clientPlayer));
    }

    public List<GuiGraphics.Draw> frame() {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0.0F);
        return graphics.draws;
    }

    public static void main(String[] args) {
        StandInHost host = start();
        System.out.println("Registered:");
        host.registered.forEach(entry -> System.out.println("  " + entry));
        System.out.println("Inventory menu slots: " + host.clientPlayer.inventoryMenu.slots.size() + " (46 vanilla, then the mixin's)");
        Minecraft.getInstance().setScreen(new InventoryScreen(host.clientPlayer));
        System.out.println("Inventory screen, one frame:");
        host.frame().forEach(draw -> System.out.println("  " + draw));
    }
}
