// Stand-in for Minecraft's BlockState (a block with its property values).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> properties;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> properties) {
        this.block = block;
        this.properties = properties;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public class_3610 method_26227() {
        return block == class_2246.field_10382 ? class_3610.WATER : class_3610.EMPTY;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        // Accepts any property, unlike Minecraft, which throws IllegalArgumentException for one
        // the block lacks.
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(properties);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override
    public String toString() {
        return block + (properties.isEmpty() ? "" : properties.toString());
    }
}
