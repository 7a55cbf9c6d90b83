// Stand-in for Minecraft's Inventories (save and read slot-numbered stacks).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class class_1262 {
    private class_1262() {}

    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            JsonObject item = stacks.get(i).save();
            // The slot is a plain JSON int here; the game stores it as a byte.
            item.addProperty("Slot", i);
            items.add(item);
        }
        view.json.add("Items", items);
    }

    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        if (!view.json().has("Items")) return;
        for (JsonElement e : view.json().getAsJsonArray("Items")) {
            int slot = e.getAsJsonObject().get("Slot").getAsInt();
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.load(e.getAsJsonObject()));
        }
    }
}
