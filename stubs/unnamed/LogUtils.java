package unnamed;

/** Stand-in for a Google Play services measurement internal (its log helpers): a log argument passes through as it is. */
public final class LogUtils {
    public static Object safeArg(String value) {
        return value;
    }
}
