// Stand-in for Minecraft's ReadView (what a block entity reads its saved data from; JSON).
package net.minecraft;

import com.google.gson.JsonObject;

public record class_11368(JsonObject json) {
}
