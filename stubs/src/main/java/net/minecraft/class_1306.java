// Stand-in for Minecraft's Arm.
package net.minecraft;

public enum class_1306 {
    LEFT,
    RIGHT;

    public class_1306 method_5928() {
        return this == LEFT ? RIGHT : LEFT;
    }
}
