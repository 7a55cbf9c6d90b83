// Stand-in for Minecraft's NoiseChunkGenerator (an ordinary world: solid ground up to the sea level).
package net.minecraft;

public class class_3754 extends class_2794 {
    @Override
    public class_2680 blockAt(int y) {
        class_2248 block = y == -64 ? class_2246.field_9987 : y < 60 ? class_2246.field_10340 : y < 63 ? class_2246.field_10566
                : y == 63 ? class_2246.field_10219 : class_2246.field_10124;
        return block.method_9564();
    }

    @Override
    public int seaLevel() {
        return 63;
    }
}
