/*
 * Tests of the inventory screen with a worn pack. They cover panel placement for each pack kind,
 * the toggle key and its slide, creative-inventory handling of pack slots, and the pack drawn on
 * player models. Each test changes state through the server player's menu or the attachment. It
 * then checks what the client draws or reports, using the draws recorded by host.frame().
 */
package com.dh.shellpack;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.dh.shellpack.client.ClientShellpackPanelState;
import com.dh.shellpack.client.ShellpackGuiTextures;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.CreativeInventoryListener;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class InventoryScreenTest extends Hosts {
    private static final ItemStack STONE = new ItemStack(Items.STONE);

    /** One frame: each texture's x, y, width and height from the background's corner, then the panel stones counted. */
    private List<List<Integer>> frame(ResourceLocation... textures) {
        // Records the draws of one frame. get() fails the test if no inventory background was
        // drawn, so an InventoryScreen must be open.
        var frame = host.frame();
        var background = frame.stream().filter(draw -> draw.what().equals(InventoryScreen.BACKGROUND.toString())).findFirst().get();
        List<List<Integer>> seen = new ArrayList<>();
        for (ResourceLocation texture : textures) {
            // Only the first draw of each texture counts; a texture that was never drawn gives
            // null.
            seen.add(frame.stream().filter(draw -> draw.what().equals(texture.toString()))
                    .map(draw -> List.of(draw.x() - background.x(), draw.y() - background.y(), draw.width(), draw.height())).findFirst().orElse(null));
        }
        // Every stone is a panel slot's, drawn under its panel's scissor.
        var stones = frame.stream().filter(draw -> draw.what().equals("item " + STONE)).toList();
        assertTrue(stones.stream().allMatch(draw -> draw.scissor() != null), stones::toString);
        seen.add(List.of(stones.size()));
        return seen;
    }

    @Test
    void frameDrawsTheEquipSlotAndThePanelsOfTheWornLayoutWithTheirSlots() {
        Minecraft.getInstance().setScreen(new InventoryScreen(host.clientPlayer));
        // With nothing worn, the equip slot's 16 by 16 icon is at (57, 60), no panel is drawn and
        // no stones appear.
        assertEquals(Arrays.asList(List.of(57, 60, 16, 16), null, List.of(0)), frame(ShellpackGuiTextures.SHELLPACK_EQUIP_SLOT, ShellpackGuiTextures.SHELLPACK_PANEL_LEFT));
        for (boolean netherite : new boolean[] {false, true}) {
            click(EQUIP, pack(netherite));
            // The counts match BASIC and NETHERITE: 47 + 18 = 65, and 65 + 30 = 95, the end of the
            // creative test's range.
            int slots = netherite ? 30 : 18;
            for (int i = 0; i < slots; i++) {
                // Stones are set through the server menu, yet frame() must still count one per
                // slot on the client screen.
                host.serverPlayer.inventoryMenu.getSlot((netherite ? NETHERITE : BASIC) + i).set(STONE);
            }
            Minecraft.getInstance().setScreen(new InventoryScreen(host.clientPlayer));
            int y = netherite ? 58 : 76;
            int height = netherite ? 106 : 70;
            // The left panel sits at x -62, so its 62-pixel width ends at the background's left
            // edge; the right panel starts at x 176, the background's width. The two heights share
            // a centre: 76 + 35 = 111 and 58 + 53 = 111.
            assertEquals(List.of(List.of(-62, y, 62, height), List.of(176, y, 62, height), List.of(slots)), netherite
                    ? frame(ShellpackGuiTextures.NETHERITE_SHELLPACK_PANEL_LEFT, ShellpackGuiTextures.NETHERITE_SHELLPACK_PANEL_RIGHT)
                    : frame(ShellpackGuiTextures.SHELLPACK_PANEL_LEFT, ShellpackGuiTextures.SHELLPACK_PANEL_RIGHT));
        }
    }

    @Test
    void toggleKeySlidesThePanelsAwayAndBackAndLocksTheServerSlots() throws InterruptedException {
        click(EQUIP, pack(false));
        host.serverPlayer.inventoryMenu.getSlot(BASIC).set(STONE);
        Minecraft.getInstance().setScreen(new InventoryScreen(host.clientPlayer));
        // Draws one frame first, so the screen has rendered before any key is pressed.
        frame();
        Slot serverSlot = host.serverPlayer.inventoryMenu.getSlot(BASIC);
        // E must come back unhandled.
        assertFalse(Minecraft.getInstance().screen.keyPressed(GLFW.GLFW_KEY_E, 0, 0));
        for (boolean visible : new boolean[] {false, true}) {
            // Each B press is reported handled and flips visibility, hiding the panels on the
            // first pass and showing them on the second.
            assertTrue(Minecraft.getInstance().screen.keyPressed(GLFW.GLFW_KEY_B, 0, 0));
            // Hidden panels also lock the server slot, which refuses pickup and placement until
            // shown again.
            assertEquals(List.of(visible, visible, visible), List.of(ClientShellpackPanelState.isVisible(),
                    serverSlot.mayPickup(host.serverPlayer), serverSlot.mayPlace(STONE)));
            List<List<Integer>> leftPanel = new ArrayList<>();
            // Ten frames 60 ms apart cover about 600 ms. Some frame must catch the left panel
            // partway, between -62 and 0. The last frame must show it settled: in place when
            // shown, not drawn at all when hidden.
            for (int frame = 0; frame < 10; frame++) {
                Thread.sleep(60);
                leftPanel.add(frame(ShellpackGuiTextures.SHELLPACK_PANEL_LEFT).get(0));
            }
            assertTrue(leftPanel.stream().anyMatch(panel -> panel != null && panel.get(0) > -62 && panel.get(0) < 0), leftPanel::toString);
            assertEquals(visible ? List.of(-62, 76, 62, 70) : null, leftPanel.get(9));
        }
    }

    @Test
    void creativeInventoryLocksShellpackSlotsAndPassesNoChangeFromThem() {
        click(EQUIP, pack(false));
        List<Slot> wrapped = new CreativeModeInventoryScreen(host.clientPlayer).slots;
        // Indices 46 to 94 cover the equip slot and both pack layouts; all must be inactive and
        // refuse pickup and placement, while ordinary slot 9 stays usable.
        assertTrue(wrapped.subList(EQUIP, 95).stream().noneMatch(slot -> slot.isActive() || slot.mayPickup(host.clientPlayer) || slot.mayPlace(STONE)));
        assertTrue(wrapped.get(9).isActive() && wrapped.get(9).mayPlace(STONE));

        var listener = new CreativeInventoryListener();
        host.clientPlayer.inventoryMenu.addSlotListener(listener);
        // A first broadcast and clear drop whatever was pending, so only the next two changes are
        // counted.
        host.clientPlayer.inventoryMenu.broadcastChanges();
        listener.passedOn.clear();
        host.clientPlayer.inventoryMenu.getSlot(BASIC).set(STONE);
        host.clientPlayer.inventoryMenu.getSlot(9).set(STONE);
        host.clientPlayer.inventoryMenu.broadcastChanges();
        // Only slot 9's change is passed on; the pack slot's change never reaches the creative
        // listener.
        assertEquals(List.of(9), listener.passedOn);
    }

    @Test
    void playerRenderersDrawTheWornPackOnTheBack() {
        for (int worn = 0; worn < 2; worn++) {
            for (PlayerSkin.Model model : PlayerSkin.Model.values()) {
                var buffers = new MultiBufferSource.BufferSource();
                // Each pass draws every player model kind, which in vanilla means wide and slim.
                host.playerRenderers.get(model).render(host.clientPlayer, 0, 0, new PoseStack(), buffers, 0);
                // Nothing is drawn with no pack worn. Once a pack is worn there is exactly one
                // draw: the pack item in the FIXED context.
                assertEquals(worn == 0 ? List.of() : List.of("item " + pack(false) + " FIXED"), buffers.drawn.stream().map(drawn -> drawn.what()).toList());
            }
            // Equips the pack after the first pass, so the second pass runs with it worn.
            click(EQUIP, pack(false));
        }
    }
}
