// Stand-in for DataFixerUpper's Codec: encodes a value to JSON and decodes it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
        @Override public JsonElement encode(Integer value) { return new JsonPrimitive(value); }
        @Override public Integer decode(JsonElement json) { return json.getAsInt(); }
    };

    JsonElement encode(A value);

    A decode(JsonElement json);

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>(name, this, defaultValue);
    }
}
