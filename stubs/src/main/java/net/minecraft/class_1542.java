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

    /** Flies with gravity and air drag, lands on solid blocks, and goes to a player within two blocks. */
    @Override
    public void method_5773() {
        class_1937 world = method_73183();
        class_243 v = method_18798();
        double vy = v.y() - 0.04, ny = method_23318() + vy;
        class_2680 at = world.method_8320(class_2338.ofFloored(method_23317() + v.x(), ny, method_23321() + v.z()));
        double friction = 0.98;
        if (vy <= 0 && !at.method_26215() && at.method_26227() == class_3610.EMPTY) {
            ny = Math.floor(ny) + 1;
            vy = 0;
            friction = 0.6;
        }
        setPosition(method_23317() + v.x(), ny, method_23321() + v.z());
        method_18800(v.x() * friction, vy * 0.98, v.z() * friction);
        if (ny < world.method_31607() - 64) method_31472();
        if (++age < 10) return;
        for (class_1297 e : world.entities) {
            if (e instanceof class_1657 player && !player.method_31481()
                    && method_5707(new class_243(player.method_23317(), player.method_23318() + 1, player.method_23321())) <= 4) {
                player.method_31548().insertStack(stack);
                if (stack.method_7960()) method_31472();
                return;
            }
        }
    }
}
