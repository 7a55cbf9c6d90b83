// Stand-in for Minecraft's KeyBinding (a key the player holds or not).
package net.minecraft;

public class class_304 {
    private boolean pressed;

    public boolean method_1434() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public class_2561 method_16007() {
        return class_2561.method_43470("Right Button");
    }
}
