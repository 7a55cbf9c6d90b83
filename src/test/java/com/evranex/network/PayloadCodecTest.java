/*
 * Encodes a StartFightPayload, checks that the buffer holds the eight FightParams floats in
 * constructor order, then decodes a copy back to equal params.
 */
package com.evranex.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evranex.fight.FightParams;

import net.minecraft.class_9129;
import org.junit.jupiter.api.Test;

class PayloadCodecTest {
    @Test
    void startFightCarriesTheParamsInOrder() {
        FightParams params = new FightParams(1, 2, 3, 4, 5, 6, 7, 8);
        StartFightPayload payload = StartFightPayload.of(params);
        class_9129 buf = new class_9129();
        StartFightPayload.CODEC.encode(buf, payload);
        // The copy is made before the reads below move the original buffer's reader index, so
        // decode starts at the first float.
        class_9129 copy = new class_9129(java.util.Arrays.copyOf(buf.array(), buf.writerIndex()));
        for (int i = 1; i <= 8; i++) assertEquals(i, buf.readFloat());
        assertEquals(params, StartFightPayload.CODEC.decode(copy).toParams());
    }
}
