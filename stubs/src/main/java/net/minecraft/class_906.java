// Stand-in for Minecraft's FishingBobberEntityRenderer (only the arm the line starts from; the renderer itself is not rebuilt).
package net.minecraft;

public class class_906 {
    public static class_1306 method_65567(class_1657 player) {
        class_1306 main = player.method_6068();
        return player.method_6047().method_31574(class_1802.field_8378) ? main : main.method_5928();
    }
}
