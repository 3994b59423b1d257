package unnamed;

import android.content.Intent;

// Stand-in for a library internal that the first commit's library copy ActionPayloadCreator names.
/**
 * An action to launch, as ActionPayloadCreator reads it from a parcel: seven strings (fields 2 to
 * 8: url, MIME type, package, class, flags, extra key, extra value) and an intent (field 9).
 */
public final class ActionPayload {
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String className;
    public final String flags;
    public final String extraKey;
    public final String extraValue;
    public final Intent intent;

    public ActionPayload(String url, String mimeType, String packageName, String className, String flags,
            String extraKey, String extraValue, Intent intent) {
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.flags = flags;
        this.extraKey = extraKey;
        this.extraValue = extraValue;
        this.intent = intent;
    }
}
