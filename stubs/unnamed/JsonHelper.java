package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * JSON helpers of the ad payloads: nested objects made on demand, and JSON read from and written
 * to android.util streams.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** The child object under key, made and put there first when it is missing. */
    public static JSONObject getObject(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    /** Reads an object of string values; null values are skipped. */
    public static Map<String, String> readStringMap(JsonReader reader) throws IOException {
        Map<String, String> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                map.put(name, reader.nextString());
            }
        }
        reader.endObject();
        return map;
    }

    public static JSONObject readJsonObject(JsonReader reader) throws IOException, JSONException {
        JSONObject object = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            object.put(name, readValue(reader));
        }
        reader.endObject();
        return object;
    }

    private static JSONArray readJsonArray(JsonReader reader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        reader.beginArray();
        while (reader.hasNext()) {
            array.put(readValue(reader));
        }
        reader.endArray();
        return array;
    }

    private static Object readValue(JsonReader reader) throws IOException, JSONException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readJsonObject(reader);
            case BEGIN_ARRAY:
                return readJsonArray(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }

    public static void writeJsonObject(JsonWriter writer, JSONObject object) throws IOException {
        writer.beginObject();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            writer.name(key);
            writeValue(writer, object.opt(key));
        }
        writer.endObject();
    }

    private static void writeValue(JsonWriter writer, Object value) throws IOException {
        if (value == null || value == JSONObject.NULL) {
            writer.nullValue();
        } else if (value instanceof JSONObject) {
            writeJsonObject(writer, (JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            writer.beginArray();
            for (int i = 0; i < array.length(); i++) {
                writeValue(writer, array.opt(i));
            }
            writer.endArray();
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else {
            writer.value(value.toString());
        }
    }

    /** The value (a map, collection, JSON or plain value) as JSON text; null stays null. */
    public static String toJson(Object value) {
        if (value == null) {
            return null;
        }
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? null : wrapped.toString();
    }
}
