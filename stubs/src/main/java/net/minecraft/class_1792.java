// Stand-in for Minecraft's Item (with its settings: stack size, durability, food and default components).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    final int maxCount;
    final int maxDamage;
    final Map<class_9331<?>, Object> components;
    private final String translationKey;

    public class_1792(class_1793 settings) {
        if (settings.registryKey == null) throw new IllegalStateException("Item id not set");
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.components = settings.components;
        class_2960 id = settings.registryKey.getValue();
        this.translationKey = (settings.blockPrefixed ? "block." : "item.") + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxCount;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType,
                                class_1657 player, class_5630 cursorStackReference) {
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_5321<class_1792> registryKey;
        boolean blockPrefixed;
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Keeps durability in a field, not as the components Minecraft sets.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /**
         * Ignores the rarity, which Minecraft's settings store as a component of the item.
         */
        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        /**
         * Ignores the food, for which Minecraft adds food and consumable components.
         */
        public class_1793 method_19265(class_4174 food) {
            return this;
        }

        /**
         * Ignores enchantability, which Minecraft keeps as a component.
         */
        public class_1793 method_61649(int enchantability) {
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_63685() {
            this.blockPrefixed = true;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.registryKey = key;
            return this;
        }
    }

    /** What a tooltip is built in. */
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }
}
