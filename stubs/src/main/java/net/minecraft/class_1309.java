// Stand-in for Minecraft's LivingEntity (hands, arm, age and life).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public boolean dead;
    public boolean baby;
    public class_1268 swingingHand;

    protected class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    public class_1799 method_6079() {
        return class_1799.field_8037;
    }

    /**
     * Always RIGHT here, while Minecraft's players and mobs can be left-handed.
     */
    public class_1306 method_6068() {
        return class_1306.RIGHT;
    }

    public void method_6104(class_1268 hand) {
        swingingHand = hand;
    }

    public boolean method_6109() {
        return baby;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !dead;
    }
}
