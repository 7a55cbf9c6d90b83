// Stand-in for Minecraft's SimpleRegistry (entries in registration order; frozen when the server starts).
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    boolean frozen;

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @Override
    public class_5321<? extends class_2378<T>> key() {
        return key;
    }

    @Override
    public void add(class_5321<T> entryKey, T entry) {
        if (frozen) throw new IllegalStateException("Registry is already frozen: " + entryKey);
        if (entries.containsKey(entryKey.getValue())) throw new IllegalStateException("Duplicate registration: " + entryKey);
        entries.put(entryKey.getValue(), new class_6880.class_6883<>(entryKey, entry));
        // Unlike vanilla, an object already registered under another id is not rejected: its id is
        // overwritten, so method_10221 gives the newer id.
        ids.put(entry, entryKey.getValue());
    }

    @Override
    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    @Override
    public T get(class_2960 id) {
        class_6880.class_6883<T> entry = entries.get(id);
        return entry == null ? null : entry.comp_349();
    }

    @Override
    public Stream<class_6880.class_6883<T>> method_42017() {
        return entries.values().stream();
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().stream().map(class_6880::comp_349).iterator();
    }
}
