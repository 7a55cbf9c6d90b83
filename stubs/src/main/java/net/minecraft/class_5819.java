// Stand-in for Minecraft's Random (the game's random source).
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    float method_43057();

    static class_5819 create(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override public int method_43048(int bound) { return random.nextInt(bound); }
            @Override public float method_43057() { return random.nextFloat(); }
        };
    }
}
