// Stand-in.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

public record IPayloadContext(Player player) {
    /**
     * The task runs at once on the caller's thread; NeoForge queues it for the main thread and
     * returns a future.
     */
    public void enqueueWork(Runnable task) { task.run(); }
}
