package com.evranex.tackle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Состав удочки, хранится компонентом на стеке удочки: леска, катушка и набор наживки.
 * Значения — индексы enum'ов (ordinal).
 */
public record Tackle(int line, int reel, int bait, int baitCount) {
    /** Стандартная снасть: леска и катушка с индексом 0, без наживки. */
    public static final Tackle DEFAULT = new Tackle(0, 0, -1, 0);

    /** codec — для сохранения data-компонента. */
    public static final Codec<Tackle> CODEC =
            RecordCodecBuilder.create(instance -> instance.group(
                    Codec.INT.optionalFieldOf("line", 0).forGetter(Tackle::line),
                    Codec.INT.optionalFieldOf("reel", 0).forGetter(Tackle::reel),
                    Codec.INT.optionalFieldOf("bait", -1).forGetter(Tackle::bait),
                    Codec.INT.optionalFieldOf("bait_count", 0).forGetter(Tackle::baitCount)
            ).apply(instance, Tackle::new));

    /** streamCodec — для синхронизации этого компонента с клиентом. */
    public static final class_9139<ByteBuf, Tackle> PACKET_CODEC =
            class_9139.method_56905(
                    class_9135.field_48550, Tackle::line,
                    class_9135.field_48550, Tackle::reel,
                    class_9135.field_48550, Tackle::bait,
                    class_9135.field_48550, Tackle::baitCount,
                    Tackle::new);

    /**
     * line and reel are stored as ordinals, so reordering the LineType or ReelType constants
     * changes what saved stacks point to.
     */
    public LineType lineType() { return LineType.byId(line); }
    public ReelType reelType() { return ReelType.byId(reel); }

    /** Наживка; если набор пуст — {@code null}. */
    public Bait baitType() {
        // The count alone decides emptiness. With baitCount 0 the stored bait index is ignored.
        return baitCount > 0 ? Bait.byId(bait) : null;
    }

    public boolean hasBait() { return baitType() != null; }

    /**
     * Returns a new record and leaves this one unchanged.
     */
    public Tackle withLine(LineType type) { return new Tackle(type.ordinal(), reel, bait, baitCount); }
    public Tackle withReel(ReelType type) { return new Tackle(line, type.ordinal(), bait, baitCount); }

    /**
     * A null type or a count of zero or less always gives the empty form (-1, 0). This matches
     * DEFAULT and the codec defaults. For example, withBait(WORM, 16) keeps line and reel and
     * stores 16.
     */
    public Tackle withBait(Bait type, int count) {
        return count > 0 && type != null
                ? new Tackle(line, reel, type.ordinal(), count)
                : new Tackle(line, reel, -1, 0);
    }
}
