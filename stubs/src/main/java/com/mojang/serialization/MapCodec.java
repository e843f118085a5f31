// Stand-in of Mojang's DataFixerUpper for this mod's host (stubs/): a codec for one named field of a record.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    final String name;
    final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(
                (json, object) -> json.add(name, codec.encode(getter.apply(object))),
                json -> codec.decode(json.get(name)));
    }
}
