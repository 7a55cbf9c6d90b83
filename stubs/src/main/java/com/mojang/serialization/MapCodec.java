// Stand-in for DataFixerUpper's MapCodec: a named field of a record codec, with the value used when it is missing.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
    public final String name;
    public final Codec<A> codec;
    public final A defaultValue;

    public MapCodec(String name, Codec<A> codec, A defaultValue) {
        this.name = name;
        this.codec = codec;
        this.defaultValue = defaultValue;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
