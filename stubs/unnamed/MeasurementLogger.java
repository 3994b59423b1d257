package unnamed;

// Stand-in for an internal of the measurement SDK: its logger, one channel a level.
public class MeasurementLogger {
    public final Channel verbose = new Channel();
    public final Channel verboseLog = verbose;
    public final Channel debug = new Channel();
    public final Channel debugLogger = debug;
    public final Channel info = new Channel();
    public final Channel warning = new Channel();
    public final Channel warnings = warning;
    public final Channel warningLog = warning;
    public final Channel warnLog = warning;
    public final Channel error = new Channel();
    public final Channel errorLog = error;
    public final Channel errorLogger = error;

    /** Wraps an app id so that a log line does not print it whole. */
    public static Object wrap(String appId) {
        return appId;
    }

    public static Object wrapId(String appId) {
        return wrap(appId);
    }

    public static class Channel {
        public void log(Object... args) {
        }

        public void warn(Object... args) {
        }

        public void logWithArg(String message, Object arg) {
        }

        public void logWithArgument(String message, Object arg) {
        }

        public void logException(String message, Throwable e) {
        }
    }
}
