// Stand-in for Minecraft's ItemGroup (a creative tab and the entries it lists).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class class_1761 {
    private final class_7914 entries;

    private class_1761(class_7914 entries) {
        this.entries = entries;
    }

    /** The tab's items, in the order its entry collector adds them. */
    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        entries.accept(new class_8128() {}, item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public static final class class_7913 {
        private class_7914 entries;

        /**
         * Ignores the icon, unlike Minecraft's builder, which stores it for the tab.
         */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        /**
         * Ignores the name too.
         */
        public class_7913 method_47321(class_2561 displayName) {
            return this;
        }

        public class_7913 method_47317(class_7914 entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(entries);
        }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_8128 {
    }
}
