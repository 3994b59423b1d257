package unnamed;

/** Stand-in for the Facebook SDK's crash handler (the SDK is not rebuilt): records nothing and hands each crash to the handler it replaced. */
public final class CrashShieldHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashShieldHandler";
    public static CrashShieldHandler instance;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashShieldHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    /** Stored crash reports are sent: there are none. */
    public static void sendPendingReports() {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }
}
