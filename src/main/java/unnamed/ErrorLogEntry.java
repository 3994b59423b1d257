/*
 * Holds one error-log record, either read back from a JSON file or created from a message, and
 * serializes it as JSON through toString.
 */
package unnamed;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLogEntry {
    public Long timestamp;
    public String errorMessage;
    public String fileName;

    @Override
    public String toString() {
        // Returns null only when building the JSON throws; a null timestamp omits that key.
        JSONObject result = null;

        try {
            JSONObject json = new JSONObject();
            if (timestamp != null) {
                json.put("timestamp", timestamp);
            }

            json.put("error_message", errorMessage);
            result = json;
        } catch (JSONException ignored) {

        }

        if (!(result != null)) {
            return null;
        } else {
            return result.toString();
        }
    }

    public ErrorLogEntry(File file) {
        fileName = file.getName();
        JSONObject content = com.facebook.internal.instrument.InstrumentUtility.readFile(fileName, true);

        if (content != null) {
            // A file without "timestamp" yields 0; when readFile returns null, timestamp and
            // errorMessage both stay null.
            this.timestamp = content.optLong("timestamp", 0);
            this.errorMessage = content.optString("error_message",null);
        }
    }
    public ErrorLogEntry(String errorMsg) {
        timestamp = System.currentTimeMillis() / 1000;
        this.errorMessage = errorMsg;
        // The timestamp is in seconds, so a time of 1234 gives "error_log_1234.json".
        fileName = "error_log_" + timestamp + ".json";
    }
}
