package unnamed;

import okhttp3.ResponseBody;

/**
 * Turns a response body into one value through adapter.
 */
public final class JsonResponseConverter<T> implements Converter2 {
    public final ue5 gson;
    public final mf5<T> adapter;

    public JsonResponseConverter(ue5 gson, mf5<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        JsonReader2 jsonReader = new JsonReader2(body.charStream());
        jsonReader.lenient = this.gson.j;
        try {
            T result = adapter.a(jsonReader);
            // Any content after the parsed value makes the conversion fail rather than being
            // ignored.
            if (jsonReader.peek() != JsonToken2.END_DOCUMENT) {
                throw new bf5("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
