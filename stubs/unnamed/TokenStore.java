package unnamed;

import android.content.SharedPreferences;

/** Stand-in for a push SDK internal (not rebuilt): the stored instance-id tokens. */
public class TokenStore {
    public SharedPreferences preferences;

    public String createTokenKey(String subtype, String authorizedEntity, String scope) {
        return subtype + "|T|" + authorizedEntity + "|" + scope;
    }

    /** A stored token with the app version and time it was got. */
    public static class Token {
        public static String encode(String token, String appVersion, long timestamp) {
            return null;
        }
    }
}
