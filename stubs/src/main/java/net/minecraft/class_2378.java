// Stand-in for Minecraft's Registry (ids of game objects).
package net.minecraft;

public interface class_2378<T> extends class_7225<T>, Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }

    class_5321<? extends class_2378<T>> key();

    void add(class_5321<T> key, T entry);

    class_2960 method_10221(T entry);

    T get(class_2960 id);
}
