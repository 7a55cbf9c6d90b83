// Stand-in for Minecraft's TextRenderer (measures text in the HUD font).
package net.minecraft;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class class_327 {
    final Font font = new Font(Font.MONOSPACED, Font.PLAIN, 9);
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);

    public int method_27525(class_5348 text) {
        return metrics.stringWidth(text.getString());
    }
}
