// Stand-in for Minecraft's RegistryEntry (a registered value with its key and tags).
package net.minecraft;

import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    boolean method_40225(class_5321<T> key);

    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        private final Set<class_6862<T>> tags;

        public class_6883(class_5321<T> key, T value) {
            // Starts with an empty tag set, so method_40220 gives false, whereas Minecraft's
            // reference throws until its tags are bound.
            this(key, value, Set.of());
        }

        public class_6883(class_5321<T> key, T value, Set<class_6862<T>> tags) {
            this.key = key;
            this.value = value;
            this.tags = tags;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return this.key.equals(key);
        }
    }
}
