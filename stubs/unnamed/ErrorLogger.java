package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The ad library's exception reporter: each reported exception goes to the ad log (android.util.Log, tag "Ads")
 * with the place that caught it. Written from its callers (the uncaught-exception handlers and AdsState).
 */
public final class ErrorLogger {
    /** The reporter for an app and the SDK version it runs. */
    public static ErrorLogger forApp(android.content.Context context, Object versionInfo) {
        return new ErrorLogger();
    }

    /** The process's error logger; the context and settings name the app it reports for. */
    public static ErrorLogger getInstance(android.content.Context context, Object settings) {
        return AppGlobals.instance.appState.errorLogger;
    }

    public static ErrorLogger forContext(android.content.Context context, Object config) {
        return new ErrorLogger();
    }

    public static void logError(int errorCode, Throwable error, String where) {
        Tasks.logFailure(errorCode, error, where);
    }

    public void report(Throwable error) {
        report(error, "uncaught");
    }

    public void report(Throwable error, String where) {
        ParcelUtils2.logError("Exception reported by " + where, error);
    }
}
