// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec built from its fields, as a JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private void write(JsonObject json, O value) {
        // Writes every field, even one equal to its default, which DataFixerUpper's optional field
        // codec leaves out.
        json.add(field.name, field.codec.encode(getter.apply(value)));
    }

    private F read(JsonObject json) {
        JsonElement value = json.get(field.name);
        return value == null ? field.defaultValue : field.codec.decode(value);
    }

    public static final class Instance<O> {
        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
                                                            RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
            return new P4<>(f1, f2, f3, f4);
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
                                        RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
        public Codec<O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) {
            return new Codec<>() {
                @Override
                public JsonElement encode(O value) {
                    JsonObject json = new JsonObject();
                    f1.write(json, value);
                    f2.write(json, value);
                    f3.write(json, value);
                    f4.write(json, value);
                    return json;
                }

                @Override
                public O decode(JsonElement json) {
                    JsonObject o = json.getAsJsonObject();
                    return constructor.apply(f1.read(o), f2.read(o), f3.read(o), f4.read(o));
                }
            };
        }
    }
}
