/*
 * Converts SharedContent bundles, ContentMaps, lists and scalar values into org.json values,
 * recursing through nested maps and lists. Each entry point first checks CrashReporter.isReported
 * for this class and returns null when it is true. Any throwable is passed to
 * CrashReporter.reportCrash and yields null instead of propagating. ConvertibleContent values go
 * to the converter argument, which is cast to JsonValueConverterImpl.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonSerializer {
    /**
     * Declares no methods; toJsonValue casts any instance to JsonValueConverterImpl before
     * converting with it.
     */
    public interface JsonValueConverter {
    }

    public static JSONObject toJsonObject(SharedContent sharedContent, JsonValueConverter jsonValueConverter) {
        // While isReported is true for this class, nothing is serialized and null is returned.
        if (CrashReporter.isReported(JsonSerializer.class)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            Iterator it = sharedContent.bundle.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // A value that toJsonValue turns into Java null drops the key, since put with null
                // removes the mapping. That happens for a failed nested conversion or a
                // ConvertibleContent with no converter, whereas a null bundle value is kept as
                // JSONObject.NULL.
                jSONObject.put(str, toJsonValue(sharedContent.bundle.get(str), jsonValueConverter));
            }
            return jSONObject;
        } catch (Throwable th) {
            CrashReporter.reportCrash(th, JsonSerializer.class);
            return null;
        }
    }

     public static JSONObject toJsonObjectFromMap(ContentMap contentMap, JsonValueConverter jsonValueConverter) {
        if (CrashReporter.isReported(JsonSerializer.class)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            Iterator it = contentMap.values.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // Same per-key recursion as toJsonObject, over the ContentMap's values map.
                jSONObject.put(str, toJsonValue(contentMap.values.get(str), jsonValueConverter));
            }
            return jSONObject;
        } catch (Throwable th) {
            CrashReporter.reportCrash(th, JsonSerializer.class);
            return null;
        }
    }

public static Object toJsonValue(Object obj, JsonValueConverter jsonValueConverter) {
    if (CrashReporter.isReported(JsonSerializer.class)) {
        return null;
    }
    try {
        // Null becomes JSONObject.NULL, so an enclosing object keeps the key with an explicit JSON
        // null.
        if (obj == null) {
            return JSONObject.NULL;
        }
        // These six boxed types pass through unchanged. Types such as Short, Byte or arrays fall
        // to the exception below, which the outer catch reports and turns into null.
        if ((obj instanceof String) || (obj instanceof Boolean) || (obj instanceof Double) || (obj instanceof Float) || (obj instanceof Integer) || (obj instanceof Long)) {
            return obj;
        }
        if (obj instanceof ConvertibleContent) {
            // Without a converter, a ConvertibleContent value yields null and nothing is reported.
            if (jsonValueConverter == null) {
                return null;
            }
            return ((JsonValueConverterImpl) jsonValueConverter).convert((ConvertibleContent) obj);
        } else if (obj instanceof ContentMap) {
            return toJsonObjectFromMap((ContentMap) obj, jsonValueConverter);
        } else {
            if (!(obj instanceof List)) {
                throw new IllegalArgumentException("Invalid object found for JSON serialization: " + obj.toString());
            } else if (CrashReporter.isReported(JsonSerializer.class)) {
                return null;
            } else {
                try {
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = ((List) obj).iterator();
                    while (it.hasNext()) {
                        jSONArray.put(toJsonValue(it.next(), jsonValueConverter));
                    }
                    return jSONArray;
                } catch (Throwable th) {
                    CrashReporter.reportCrash(th, JsonSerializer.class);
                    return null;
                }
            }
        }
    } catch (Throwable th2) {
        CrashReporter.reportCrash(th2, JsonSerializer.class);
        return null;
    }
}
}
