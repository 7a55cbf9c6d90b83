// Stand-in for Minecraft's BlockEntity (data held by a block at a position).
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;

    protected class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        if (!type.blocks.contains(state.method_26204())) throw new IllegalStateException("Invalid block entity state " + state);
        // pos and state are not kept here, unlike vanilla, which stores both for the block entity.
        this.type = type;
    }

    public void setWorld(class_1937 world) {
        this.field_11863 = world;
    }

    protected void method_11007(class_11372 view) {
    }

    protected void method_11014(class_11368 view) {
    }

    public void method_66473(class_2338 pos, class_2680 oldState) {
    }

    public JsonObject save() {
        class_11372 view = new class_11372();
        method_11007(view);
        return view.json;
    }

    public void read(JsonObject json) {
        method_11014(new class_11368(json));
    }
}
