package unnamed;

import org.json.JSONException;

import java.util.List;

/** Stand-in for a Facebook SDK internal: deletes the sent error logs once the server accepts them. */
public final class ErrorReportsCallback implements GraphRequest.Callback {
    public final List<ErrorLogEntry> entries;

    public ErrorReportsCallback(List<ErrorLogEntry> entries) {
        this.entries = entries;
    }

    @Override
    public void onResult(RequestResult result) {
        try {
            if (result.error == null && result.jsonObject.getBoolean("success")) {
                for (ErrorLogEntry entry : entries) {
                    com.facebook.internal.instrument.InstrumentUtility.deleteFile(entry.fileName);
                }
            }
        } catch (JSONException e) {
        }
    }
}
