// Stand-in for Minecraft's StatType (stats over the entries of a registry).
package net.minecraft;

public final class class_3448<T> {
    private final String name;
    private final class_2378<T> registry;

    public class_3448(String name, class_2378<T> registry) {
        this.name = name;
        this.registry = registry;
    }

    public class_3445<T> method_14956(T value) {
        class_2960 id = registry.method_10221(value);
        return new class_3445<>("minecraft." + name + ":" + id.method_12836() + "." + id.method_12832());
    }
}
