// Stand-in for Minecraft's Block.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

    /**
     * Default states carry no properties here, even for leaves, unlike vanilla.
     */
    private final class_2680 defaultState = new class_2680(this, java.util.Map.of());
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        if (settings.registryKey == null) throw new IllegalStateException("Block id not set");
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        return item == null ? class_1802.field_8162 : item;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
