/*
 * Bridges a pair of Gson tree callbacks to the mapper's own reader and writer. Reading parses the
 * next value into a library JsonElement and hands it to the deserializer. Writing turns the
 * serializer's tree back into tokens on the writer underneath. A direction with no callback goes
 * to the delegate adapter, which is looked up once and then cached. Nested values inside a
 * callback travel through the shared Context, which converts them via JSON text.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.Streams;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapts a @JsonAdapter serializer or deserializer, which work on Gson's tree, to the mapper's
 * stream. The missing direction falls back to the adapter the mapper would use otherwise.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    public final JsonSerializer<T> serializer;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    public final TypeAdapterFactory skipPast;
    public final Context context = new Context();
    public TypeAdapter<T> delegate;

    public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson,
            TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPast = skipPast;
    }

    /**
     * Resolved on first need and then kept; it is only reached for a direction with no callback,
     * so a type with both callbacks never triggers the lookup.
     */
    public TypeAdapter<T> delegate() {
        if (delegate == null) {
            delegate = gson.getDelegateAdapter(skipPast, typeToken);
        }
        return delegate;
    }

    @Override
    public T read(JsonReader2 in) {
        if (deserializer == null) {
            return delegate().read(in);
        }
        try {
            // Consumes one whole value from the underlying reader, however deeply nested, before
            // the deserializer sees it.
            com.google.gson.JsonElement value = Streams.parse(in.in());
            // JSON null short-circuits to null, so the deserializer is never called with a
            // JsonNull.
            return value.isJsonNull() ? null : deserializer.deserialize(value, typeToken.type, context);
        } catch (JsonParseException e) {
            // Failures from the tree parse or from the deserializer both surface as the mapper's
            // DataException.
            throw new DataException(e);
        }
    }

    @Override
    public void write(JsonWriter2 out, T value) {
        if (serializer == null) {
            delegate().write(out, value);
        } else if (value == null) {
            out.nullValue();
        } else {
            try {
                // Streams.write needs the library's writer, hence out.delegate rather than out
                // itself.
                Streams.write(serializer.serialize(value, typeToken.type, context), out.delegate);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
    }

    /** Hands nested values back to the mapper through JSON text. */
    public final class Context implements JsonSerializationContext, JsonDeserializationContext {
        /**
         * Each call encodes src through the mapper to text and parses that text again, so src is
         * written by the mapper's adapters, not the library's.
         */
        @Override
        public com.google.gson.JsonElement serialize(Object src) {
            return JsonParser.parseString(gson.toJson(src));
        }

        @Override
        public com.google.gson.JsonElement serialize(Object src, Type typeOfSrc) {
            return JsonParser.parseString(gson.toJson(src, typeOfSrc));
        }

        @Override
        public <R> R deserialize(com.google.gson.JsonElement json, Type typeOfT) {
            return gson.fromJson(json.toString(), typeOfT);
        }
    }
}
