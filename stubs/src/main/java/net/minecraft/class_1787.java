// Stand-in for Minecraft's FishingRodItem (casts a bobber, or reels it in).
package net.minecraft;

public class class_1787 extends class_1792 {
    public class_1787(class_1792.class_1793 settings) {
        super(settings);
    }

    /** With no bobber out, casts one; with one out, reels it in and takes the damage it reports. */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (user.field_7513 != null) {
            if (!world.method_8608()) {
                int damage = user.field_7513.method_6957(stack);
                stack.method_71012(damage, user, hand);
            }
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15093,
                    class_3419.NEUTRAL, 1f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
        } else {
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14660,
                    class_3419.NEUTRAL, 0.5f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
            if (!world.method_8608()) world.method_8649(new class_1536(user, world));
            user.method_7259(class_3468.field_15372.method_14956(this));
        }
        return class_1269.field_5812;
    }
}
