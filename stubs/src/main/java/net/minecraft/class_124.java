// Stand-in for Minecraft's Formatting (text colours and styles).
package net.minecraft;

public enum class_124 {
    field_1054(0xFFFF55),
    field_1060(0x55FF55),
    field_1061(0xFF5555),
    field_1063(0x555555),
    field_1065(0xFFAA00),
    field_1067(-1),
    field_1068(0xFFFFFF),
    field_1075(0x55FFFF),
    field_1076(0xFF55FF),
    field_1080(0xAAAAAA);

    /** RGB colour, or -1 for a style that is no colour. */
    public final int color;

    class_124(int color) {
        this.color = color;
    }
}
