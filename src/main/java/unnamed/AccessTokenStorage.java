/*
 * Opens a private SharedPreferences file under a fixed name, but only once the SDK initialization
 * check has passed, and holds it in prefs for callers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public final class AccessTokenStorage {
    public final SharedPreferences prefs;

    public AccessTokenStorage() {
        HashSet<ExtraItem> enabledFlags = SdkSettings.extraItems;
        // This check runs before SdkSettings.appContext is read, so the context is only used after
        // initialization is confirmed.
        com.facebook.internal.Validate.sdkInitialized();
        prefs =
                SdkSettings.appContext.getSharedPreferences(
                        "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
    }

}
