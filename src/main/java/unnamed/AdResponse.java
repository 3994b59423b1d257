/*
 * Parses one JSON object from a reader and keeps it whole. It pulls out the ad HTML, the base URL
 * and the nested ad JSON, and writes the same object back out.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse implements JsonWritable2 {
    public final String adBaseUrl;
    public final String adHtml;
    public final JSONObject adJson;
    public final JSONObject json;

    public AdResponse(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject json = JsonHelper.readJsonObject(jsonReader);
        this.json = json;
        // A missing key leaves the field null rather than an empty string.
        this.adHtml = json.optString("ad_html", null);
        this.adBaseUrl = json.optString("ad_base_url", null);
        this.adJson = json.optJSONObject("ad_json");
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        // Writing the stored object rather than the three fields means keys this class never reads
        // also survive the round trip.
        JsonHelper.writeJsonObject(jsonWriter, this.json);
    }
}
