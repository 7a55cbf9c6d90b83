// Stand-in for Minecraft's ChunkGenerator (the terrain of a world: one column shape everywhere).
package net.minecraft;

public abstract class class_2794 {
    public abstract class_2680 blockAt(int y);

    public abstract int seaLevel();
}
