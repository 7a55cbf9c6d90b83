// Stand-in for Minecraft's StackReference.
package net.minecraft;

public interface class_5630 {
    class_1799 get();

    boolean set(class_1799 stack);
}
