// Stand-in for Minecraft's SoundEvent.
package net.minecraft;

/**
 * Carries no fixed range, which Minecraft's sound event also holds.
 */
public record class_3414(class_2960 id) {
    static class_3414 of(String path) {
        return new class_3414(class_2960.method_60655("minecraft", path));
    }
}
