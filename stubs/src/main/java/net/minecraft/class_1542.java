// Stand-in for Minecraft's ItemEntity (a dropped stack: it flies, lands and is picked up by a nearby player).
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private int age;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        setPosition(x, y, z);
        this.stack = stack;
    }

    public class_1799 getStack() {
        return stack;
    }

    @Override
    public void method_5773() {
        class_1937 world = method_73183();
        class_243 v = method_18798();
        double nx = method_23317() + v.x(), ny = method_23318() + v.y(), nz = method_23321() + v.z();
        class_2680 below = world.method_8320(class_2338.ofFloored(nx, ny, nz));
        if (!below.method_26215() && below.method_26227() == class_3610.EMPTY) {
            ny = Math.floor(ny) + 1;
            method_18800(v.x() * 0.5, 0, v.z() * 0.5);
        } else {
            method_18800(v.x() * 0.91, below.method_26215() ? v.y() - 0.04 : 0.01, v.z() * 0.91);
        }
        setPosition(nx, ny, nz);
        if (ny < world.method_31607() - 64) method_31472();
        if (++age < 10) return;
        for (class_1297 e : world.entities) {
            if (e instanceof class_1657 player && !player.method_31481() && method_5858(player) <= 9) {
                player.method_31548().insertStack(stack);
                if (stack.method_7960()) method_31472();
                return;
            }
        }
    }
}
