/*
 * Connects the JSON mapper to the REST client. responseBodyConverter and requestBodyConverter each
 * fetch the mapper's adapter for the declared type and wrap it in a converter; the annotations and
 * client passed in are not consulted. The mapper caches adapters, so repeated converters for one
 * type reuse the same adapter.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * JSON converter factory of the REST client: bodies of every type are read and written by the
 * JSON mapper. create() makes one with a default mapper.
 */
public final class GsonConverterFactory extends Converter2.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RestClient client) {
        return new JsonResponseConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter2<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, RestClient client) {
        return new JsonRequestConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    /**
     * Writes one value as a UTF-8 JSON request body.
     */
    public static final class JsonRequestConverter<T> implements Converter2<T, RequestBody> {
        /**
         * The declared charset matches the UTF-8 encoding that convert writes with.
         */
        public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public JsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) {
            Buffer buffer = new Buffer();
            // The mapper emits characters, and OutputStreamWriter encodes them as UTF-8 into the
            // okio buffer.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            JsonWriter2 jsonWriter = gson.newJsonWriter(writer);
            // The writer comes from newJsonWriter, so null fields of the value produce no keys in
            // the body.
            adapter.write(jsonWriter, value);
            try {
                // Closing flushes the encoder's pending bytes into the buffer; reading the buffer
                // before this could miss the end of the body. convert declares no checked
                // exception, so a close failure is rethrown unchecked.
                writer.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // readByteString drains the buffer in one piece, and the RequestBody keeps that
            // immutable copy.
            return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
        }
    }
}
