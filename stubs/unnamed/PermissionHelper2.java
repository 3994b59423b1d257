package unnamed;

/** Stand-in for the Google Mobile Ads SDK (ads, not rebuilt): its device state helper.
 * The ad library's device state helper, held as {@code AppGlobals.instance.permissionHelper}. Written from its
 * callers: whether the user is present (ScreenStateReceiver sets it on unlock and clears it on screen off).
 */
public final class PermissionHelper2 {
    public static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public static final android.os.Handler handler = mainHandler;

    public volatile boolean userPresent = true;

    /** The query parameters of a URI, each name with its first value. */
    public static java.util.Map<String, String> getQueryParameters(android.net.Uri uri) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /** Whether a package is the ads service's own; no request here comes from it. */
    public static boolean isOwnPackage(String packageName) {
        return false;
    }

    /** A new id for a request that waits on a reply. */
    public static String generateId() {
        return java.util.UUID.randomUUID().toString();
    }
}
