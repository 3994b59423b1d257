/*
 * Reads one JSON object from a JsonReader in the constructor. It keeps the "params" string and
 * copies the "signal_dictionary" string map into signalBundle; any other key is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BiddingSignals {
    public Bundle signalBundle = new Bundle();
    public String nextToken;
    public final String params;
    public BiddingSignals(JsonReader reader) throws IOException {
        Map<String,String> dict = new HashMap<>();
        reader.beginObject();

        // Stays empty when the object has no "params" key.
        String params = "";
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name == null) {
                name = "";
            }

            switch(name) {
                case "params":
                    params = reader.nextString();
                    break;
                case "signal_dictionary":
                    dict = JsonHelper.readStringMap(reader);
                    break;
                default:
                    // Skipping an unknown value leaves the reader positioned at the next name.
                    reader.skipValue();
            }
        }

        this.params = params;
        reader.endObject();

        Iterator<Map.Entry<String,String>> iterator = dict.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String,String> e = iterator.next();
            // Entries with a null key or a null value are not copied into the bundle.
            if (e.getKey() != null && e.getValue() != null) {
                this.signalBundle.putString(e.getKey(), e.getValue());
            }
        }

    }
}
