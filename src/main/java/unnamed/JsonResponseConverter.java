/*
 * Turns an HTTP response body into a T by reading its character stream with the given type
 * adapter, using the Gson instance's leniency setting.
 */
package unnamed;

import okhttp3.ResponseBody;

public final class JsonResponseConverter<T> implements Converter2 {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        JsonReader2 jsonReader = new JsonReader2(body.charStream());
        jsonReader.lenient = this.gson.lenient;
        try {
            T result = adapter.read(jsonReader);
            // Content left after the value, e.g. a second top-level object, fails the conversion
            // instead of being ignored.
            if (jsonReader.peek() != JsonToken2.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
    }
}
