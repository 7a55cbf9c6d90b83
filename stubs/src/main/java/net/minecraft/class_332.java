// Stand-in for Minecraft's DrawContext (paints the HUD into an image).
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    private final BufferedImage image;
    private final Graphics2D g;

    public class_332(BufferedImage image) {
        this.image = image;
        this.g = image.createGraphics();
    }

    public int method_51421() {
        return image.getWidth();
    }

    public int method_51443() {
        return image.getHeight();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        // Paints into an AWT image, not Minecraft's render pipeline.
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_73198(int x, int y, int width, int height, int color) {
        method_25294(x, y, x + width, y + 1, color);
        method_25294(x, y + height - 1, x + width, y + height, color);
        method_25294(x, y, x + 1, y + height, color);
        method_25294(x + width - 1, y, x + width, y + height, color);
    }

    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        int rgb = text.color() >= 0 ? 0xFF000000 | text.color() : color;
        g.setFont(font.font);
        g.setColor(new Color(0x3F000000 | (rgb & 0xFCFCFC) >> 2, true));
        g.drawString(text.getString(), x + 1, y + 9);
        g.setColor(new Color(rgb, true));
        g.drawString(text.getString(), x, y + 8);
        return x + font.method_27525(text);
    }
}
