// Stand-in.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class AbstractClientPlayer extends Player {
    /**
     * Minecraft's constructor also takes a game profile.
     */
    protected AbstractClientPlayer(Level level) { super(level); }
}
