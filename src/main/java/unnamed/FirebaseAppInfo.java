/*
 * Captures the application Context and settings copied out of an optional DataBundle: app id, api
 * key, project id, an enabled flag, a timeout and a default for data collection. When options is
 * null, only the context and timestamp are set. enabled then stays true, timeoutMs stays 0 and the
 * remaining fields stay null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public final class FirebaseAppInfo {
    public final Context appContext;
    public DataBundle options;
    public Long timestamp;
    public String appId;
    public String apiKey;
    public String projectId;
    public Boolean dataCollectionEnabled;
    public boolean enabled = true;
    public long timeoutMs;

    public FirebaseAppInfo(Context context, DataBundle options, Long timestamp) {
        // Keeps the application context, not the caller's context, so a short-lived Activity is
        // not held. A null application context throws NullPointerException with the message "null
        // reference".
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, "null reference");
        this.appContext = applicationContext;
        this.timestamp = timestamp;
        if (options != null) {
            this.options = options;
            this.appId = options.details;
            this.apiKey = options.subtitle;
            this.projectId = options.title;
            this.enabled = options.enabled;
            this.timeoutMs = options.endTime;
            Bundle metadata = options.extras;
            // With no extras bundle, dataCollectionEnabled stays null. With extras but no such
            // key, it becomes true.
            if (metadata != null) {
                this.dataCollectionEnabled = Boolean.valueOf(metadata.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
