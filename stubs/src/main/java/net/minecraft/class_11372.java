// Stand-in for Minecraft's WriteView (what a block entity writes its data to; JSON).
package net.minecraft;

import com.google.gson.JsonObject;

public final class class_11372 {
    public final JsonObject json = new JsonObject();
}
