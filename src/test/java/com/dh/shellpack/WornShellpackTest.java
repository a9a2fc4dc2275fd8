/*
 * Checks how the player's inventory menu handles a worn pack, using a host with a server and a
 * client player. It covers the slot layout after the vanilla slots, wearing and taking off a pack
 * through the equip slot, which panel slots open for each pack and how much each holds, and where
 * shift-clicks send stacks. Each test drives the menu through click and reads the outcome from
 * slot contents and the worn stack, sometimes on both players.
 */
package com.dh.shellpack;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import com.dh.shellpack.slot.ShellpackEquipSlot;
import com.dh.shellpack.slot.ShellpackSlot;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;

import org.junit.jupiter.api.Test;

class WornShellpackTest extends Hosts {
    /**
     * Gives the indices from BASIC up to 94 whose server-side slot is active, in ascending order;
     * the list is empty while no pack opens a panel.
     */
    private List<Integer> activePanelSlots() {
        return IntStream.range(BASIC, 95).filter(i -> host.serverPlayer.inventoryMenu.getSlot(i).isActive()).boxed().toList();
    }

    @Test
    void mixinAddsTheEquipSlotAndFortyEightPanelSlotsAfterTheVanillaOnes() {
        var slots = host.clientPlayer.inventoryMenu.slots;
        // 46 vanilla slots, then the equip slot and the 48 panel slots.
        assertEquals(95, slots.size());
        assertTrue(slots.subList(0, 46).stream().noneMatch(slot -> slot instanceof ShellpackSlot || slot instanceof ShellpackEquipSlot));
        assertInstanceOf(ShellpackEquipSlot.class, slots.get(EQUIP));
        assertTrue(slots.subList(BASIC, 95).stream().allMatch(ShellpackSlot.class::isInstance));
    }

    @Test
    void equipSlotWearsOnePackWhoseContentsStayOnIt() {
        // All 5 stone come back because the equip slot refuses them; of 2 packs only 1 comes back
        // because the slot takes exactly one.
        assertEquals(5, click(EQUIP, new ItemStack(Items.STONE, 5)).getCount());
        assertEquals(1, click(EQUIP, pack(false).copyWithCount(2)).getCount());
        // Both the server and the client player see the single worn pack.
        assertEquals(List.of(1, 1), List.of(worn(host.serverPlayer).getCount(), worn(host.clientPlayer).getCount()));
        click(BASIC + 2, new ItemStack(Items.STONE, 20));
        // Taking the pack off and putting it back must bring the 20 stone back into the same panel
        // slot.
        ItemStack takenOff = click(EQUIP, ItemStack.EMPTY);
        assertTrue(worn(host.clientPlayer).isEmpty());
        click(EQUIP, takenOff);
        assertEquals(20, slot(BASIC + 2).getCount());

        ItemStack old = pack(false);
        old.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(ItemStack.EMPTY, new ItemStack(Items.ENDER_PEARL, 7))));
        // A pack carrying the container component loses it once worn, and its 7 pearls show up in
        // the first panel slot although they sat second in that list.
        click(EQUIP, old);
        assertNull(worn(host.serverPlayer).get(DataComponents.CONTAINER));
        assertEquals(7, slot(BASIC).getCount());
    }

    @Test
    void panelSlotsFollowTheWornLayoutAndItsStackLimits() {
        // With nothing worn, no panel slot is active.
        assertEquals(List.of(), activePanelSlots());
        click(EQUIP, pack(false));
        assertEquals(IntStream.range(BASIC, BASIC + 18).boxed().toList(), activePanelSlots());
        click(BASIC, new ItemStack(Items.STONE, 64));
        // The first slot already holds 64 stone, so the one extra comes back.
        assertEquals(1, click(BASIC, new ItemStack(Items.STONE)).getCount());
        // A panel slot refuses a stack made by pack(true).
        assertEquals(1, click(BASIC + 1, pack(true)).getCount());

        click(EQUIP, pack(true));
        // Wearing the other pack moves the active range to NETHERITE through 94.
        assertEquals(IntStream.range(NETHERITE, 95).boxed().toList(), activePanelSlots());
        for (int i = 0; i < 5; i++) {
            click(NETHERITE, new ItemStack(Items.STONE, 64));
            click(94, new ItemStack(Items.ENDER_PEARL, 16));
        }
        // Five rounds offer 320 stone and 80 pearls; the first slot keeps 256 and slot 94 keeps
        // 64.
        assertEquals(List.of(256, 64), List.of(slot(NETHERITE).getCount(), slot(94).getCount()));
    }

    @Test
    void shiftClickSendsPacksToTheEquipSlotStacksToThePanelsAndBackHotbarFirst() {
        for (int i = 0; i < 3; i++) {
            host.serverPlayer.getInventory().setItem(9 + i, List.of(pack(false), new ItemStack(Items.STONE, 30), new ItemStack(Items.IRON_HELMET)).get(i));
            // Inventory slots 9 to 11 are menu slots 9 to 11, so each stack is clicked from where
            // it was just put.
            click(9 + i, null);
        }
        // The pack is worn, the stone goes to the first panel slot, and the helmet goes to menu
        // slot 5, the vanilla head armour slot.
        assertEquals(List.of(1, 30, 1), List.of(worn(host.serverPlayer).getCount(), slot(BASIC).getCount(), slot(5).getCount()));
        click(BASIC, null);
        click(EQUIP, null);
        // On the way back out, both land in the hotbar from its last slot downwards: the stone at
        // 44 first, then the pack at 43.
        assertEquals(List.of(30, 1, 0), List.of(slot(44).getCount(), slot(43).getCount(), worn(host.serverPlayer).getCount()));

        // A partial move out of a panel into a nearly full inventory neither duplicates nor loses stone.
        click(43, null);
        click(BASIC, new ItemStack(Items.STONE, 64));
        for (int i = 1; i < 36; i++) {
            host.serverPlayer.getInventory().setItem(i, new ItemStack(Items.ENDER_PEARL, 16));
        }
        host.serverPlayer.getInventory().setItem(0, new ItemStack(Items.STONE, 60));
        // Only slot 36, the hotbar slot for inventory 0, has room. 4 of the 64 stone top it up to
        // 64, and 60 stay in the panel.
        click(BASIC, null);
        assertEquals(List.of(64, 60), List.of(slot(36).getCount(), slot(BASIC).getCount()));
    }

    @Test
    void creativePlayerGetsTheVanillaShiftClick() {
        host.serverPlayer.creative = true;
        host.serverPlayer.getInventory().setItem(9, pack(false));
        click(9, null);
        // In creative the pack skips the equip slot and goes to the first hotbar slot, 36, as
        // vanilla moves main-inventory stacks.
        assertEquals(List.of(0, 1), List.of(worn(host.serverPlayer).getCount(), slot(36).getCount()));
    }
}
