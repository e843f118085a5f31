// Stand-in of Mojang's DataFixerUpper for this mod's host (stubs/): builds a record codec from its fields.
package com.mojang.serialization.codecs;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;

/** One field of O, of type F: how it is written from O and read from JSON. */
public class RecordCodecBuilder<O, F> {
    final BiConsumer<JsonObject, O> writer;
    final Function<JsonObject, F> reader;

    public RecordCodecBuilder(BiConsumer<JsonObject, O> writer, Function<JsonObject, F> reader) {
        this.writer = writer;
        this.reader = reader;
    }

    public void write(JsonObject json, O object) {
        writer.accept(json, object);
    }

    public F read(JsonObject json) {
        return reader.apply(json);
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return Codec.of(object -> {
            JsonObject json = new JsonObject();
            record.write(json, object);
            return json;
        }, json -> record.read(json.getAsJsonObject()));
    }

    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new Products.P1<>(t1);
        }
    }
}
