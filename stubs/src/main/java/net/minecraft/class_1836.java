// Stand-in for Minecraft's TooltipType.
package net.minecraft;

public enum class_1836 {
    BASIC
}
