// Stand-in for Minecraft's BlockEntityType.
package net.minecraft;

import java.util.Set;

public final class class_2591<T extends class_2586> {
    public final Set<class_2248> blocks;

    /**
     * Holds no factory, unlike Minecraft's block entity type, so it cannot create block entities;
     * a duplicate or null block makes Set.of throw.
     */
    public class_2591(class_2248... blocks) {
        this.blocks = Set.of(blocks);
    }
}
