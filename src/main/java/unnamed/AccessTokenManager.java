package unnamed;

/**
 * Holds the current Facebook access token of this process: set by a login, cleared by
 * LoginManager's logout. Null while nobody is logged in.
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
