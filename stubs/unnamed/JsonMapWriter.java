package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Writes a map's entries as members of the JSON object that is open on the writer
 * (JsonParamsWriter's extras): each key a name, each value a string, number, boolean, null,
 * nested object (a Map) or array (a Collection).
 */
public final class JsonMapWriter {
    /** The ad debug-logging switches, reset together under lock by AdDebugReceiver. */
    public static final Object lock = new Object();
    public static boolean loggingEnabled, verboseEnabled;

    private JsonMapWriter() {
    }

    public static void writeMap(JsonWriter writer, Map<?, ?> map) throws IOException {
        if (map == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            writer.name(String.valueOf(entry.getKey()));
            writeValue(writer, entry.getValue());
        }
    }

    private static void writeValue(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Map) {
            writer.beginObject();
            writeMap(writer, (Map<?, ?>) value);
            writer.endObject();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) {
                writeValue(writer, item);
            }
            writer.endArray();
        } else {
            writer.value(String.valueOf(value));
        }
    }
}
