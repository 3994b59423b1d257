/*
 * Serializes a status code and extra entries as a JSON "params" object. Inside it, a nested
 * "firstline" object holds "code", followed by the map's entries as written by
 * JsonMapWriter.writeMap.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonParamsWriter implements JsonWritable {

    public final int code;
    public final Map extras;

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        JsonParamsWriter paramsObj = this;
        int statusCode = paramsObj.code;
        Map extras = paramsObj.extras;
        // Emits a named member, so the writer must already be inside an open object. The method
        // closes every object it opens.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(statusCode);
        jsonWriter.endObject();
        JsonMapWriter.writeMap(jsonWriter, extras);
        jsonWriter.endObject();

    }

    public JsonParamsWriter(int statusCode, Map extras) {

        this.code = statusCode;
        this.extras = extras;
    }
}
