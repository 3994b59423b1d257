package unnamed;

/** Stand-in for a OneSignal SDK internal (push is not rebuilt): the email logout whose outcome its response handler reports. */
public class EmailLogout {
    public static boolean isErrorResponse(EmailLogout owner, int statusCode, String response, String text) {
        return response != null && response.contains(text);
    }

    public static void onLoggedOut(EmailLogout owner) {
    }

    public static void onInvalidDeviceType(EmailLogout owner) {
    }

    public static void onRequestFailed(EmailLogout owner, int statusCode) {
    }
}
