// Stand-in for Minecraft's RegistryByteBuf (the buffer payloads are encoded into).
package net.minecraft;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_9129 extends UnpooledHeapByteBuf {
    public class_9129() {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    }

    /** A buffer to read the given bytes from. */
    public class_9129(byte[] bytes) {
        super(UnpooledByteBufAllocator.DEFAULT, bytes, Integer.MAX_VALUE);
    }
}
