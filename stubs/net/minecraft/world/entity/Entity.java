// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.attachment.*;

public abstract class Entity {
    private final Level level;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, AttachmentType::createDefault); }
    public <T> void setData(AttachmentType<T> type, T value) { attachments.put(type, value); }
    /**
     * Sends nothing, unlike NeoForge, which pushes the value to clients.
     */
    public <T> void syncData(AttachmentType<T> type) {}
}
