// Stand-in for Minecraft's AbstractBlock (a block's behaviour and its settings).
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        // Ignores the factory, unlike Minecraft, whose codec decodes settings and builds the block
        // through it.
        return new MapCodec<>("properties", null, null);
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                      class_1268 hand, class_3965 hit) {
        return class_1269.field_52423;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** A player uses the block: with a stack in hand the item action first, then the block's own. */
    public class_1269 use(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_3965 hit = new class_3965(pos);
        if (!stack.method_7960()) {
            class_1269 result = method_55765(stack, state, world, pos, player, hand, hit);
            if (!(result instanceof class_1269.class_9862)) return result;
        }
        return method_55766(state, world, pos, player, hit);
    }

    public static class class_2251 {
        class_5321<class_2248> registryKey;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 color) {
            // Colour, strength and sounds are dropped here, unlike Minecraft, which keeps them in
            // the settings.
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.registryKey = key;
            return this;
        }
    }
}
