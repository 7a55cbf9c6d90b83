// Stand-in for Minecraft's SpawnReason (the two the mod names, and one other).
package net.minecraft;

public enum class_3730 {
    field_16465,
    field_16470,
    OTHER
}
