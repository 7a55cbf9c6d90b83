// Stand-in for Minecraft's FlatChunkGenerator (a flat world: bedrock, sand, then water up to the sea level).
package net.minecraft;

public class class_2897 extends class_2794 {
    @Override
    public class_2680 blockAt(int y) {
        if (y == -64) return class_2246.field_9987.method_9564();
        if (y <= -62) return class_2246.field_10102.method_9564();
        return (y < seaLevel() ? class_2246.field_10382 : class_2246.field_10124).method_9564();
    }

    @Override
    public int seaLevel() {
        return -56;
    }
}
