package unnamed;

/** Stand-in for the Facebook SDK's current access token: set by a login, cleared by LoginManager's logout, null
 * while nobody is logged in.
 */
public final class AccessTokenManager {
    private static String current;

    private AccessTokenManager() {
    }

    public static synchronized String getCurrent() {
        return current;
    }

    public static synchronized void setCurrent(String token) {
        current = token;
    }
}
