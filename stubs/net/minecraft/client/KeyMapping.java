// Stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import net.neoforged.neoforge.client.settings.*;

public record KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
    public boolean matches(int keyCode, int scanCode) { return (type == InputConstants.Type.KEYSYM ? keyCode : scanCode) == this.keyCode; }
}
