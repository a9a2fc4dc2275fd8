// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu;
    public AbstractContainerMenu containerMenu;
    // Stands in for the game mode.
    public boolean creative;

    protected Player(Level level) {
        super(level);
        containerMenu = inventoryMenu = new InventoryMenu(inventory, !level.isClientSide(), this);
    }

    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    public Level getCommandSenderWorld() { return level(); }
}
