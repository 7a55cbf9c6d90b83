// Stand-in for Minecraft's FluidState (the fluid in a block).
package net.minecraft;

import java.util.Set;

public final class class_3610 {
    /**
     * Only these two fixed states exist here, whereas Minecraft's fluid states also cover lava and
     * flowing levels.
     */
    static final class_3610 EMPTY = new class_3610(Set.of());
    static final class_3610 WATER = new class_3610(Set.of(class_3486.field_15517));

    private final Set<class_6862<class_3611>> tags;

    private class_3610(Set<class_6862<class_3611>> tags) {
        this.tags = tags;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return tags.contains(tag);
    }
}
