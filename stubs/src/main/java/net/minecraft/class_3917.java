// Stand-in for Minecraft's ScreenHandlerType.
package net.minecraft;

public final class class_3917<T extends class_1703> {
    /**
     * Holds no screen handler factory, unlike Minecraft's registered screen handler types.
     */
    public static final class_3917<class_1707> field_17326 = new class_3917<>();
    public static final class_3917<class_1728> MERCHANT = new class_3917<>();
}
