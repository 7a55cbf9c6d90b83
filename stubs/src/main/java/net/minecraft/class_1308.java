// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1937 world) {
        super(world);
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        // Unlike Minecraft, never sets left-handedness.
        return entityData;
    }
}
