package unnamed;

/** Stand-in for the Facebook SDK's exception analyzer: nothing is analysed or sent. */
public final class ErrorLog {
    public static boolean active;

    public static void log(Throwable throwable) {
    }
}
