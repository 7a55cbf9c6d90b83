// Stand-in for Minecraft's Entity (position, velocity, world and removal).
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    public float yaw;
    private class_243 velocity = class_243.ZERO;
    private boolean removed;
    protected UUID uuid = UUID.randomUUID();
    /**
     * Seeded from the UUID, unlike Minecraft, whose entity random is independent of it.
     */
    protected final class_5819 random = class_5819.create(uuid.getLeastSignificantBits());

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_73183() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5859(double x, double y, double z) {
        setPosition(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public double method_5707(class_243 pos) {
        double dx = x - pos.x(), dy = y - pos.y(), dz = z - pos.z();
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 other) {
        return method_5707(new class_243(other.x, other.y, other.z));
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    /**
     * Does nothing, where Minecraft's entity tick runs the base tick.
     */
    public void method_5773() {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.NEUTRAL, volume, pitch);
    }

    public boolean method_5805() {
        return !removed;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_2561 method_5477() {
        // The Java class's simple name, where Minecraft uses the custom name or the entity type's
        // name.
        return class_2561.method_43470(getClass().getSimpleName());
    }

    public class_2561 method_5476() {
        return method_5477();
    }
}
