package unnamed;

// Stand-in for an internal of the ads and measurement SDKs: their small helpers.
public final class SdkHelpers {
    private SdkHelpers() {
    }

    /** A supplier that asks its source once and keeps the value. */
    public static <T> SdkSupplier<T> memoize(final SdkSupplier<T> source) {
        return new SdkSupplier<T>() {
            private volatile boolean done;
            private T value;

            @Override
            public T get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = source.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    /** Checks that a size is not negative. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The bytes as Base64, URL-safe and unpadded when asked. */
    public static String encodeBase64(byte[] bytes, boolean urlSafe) {
        int flags = android.util.Base64.NO_WRAP | (urlSafe ? android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING : 0);
        return android.util.Base64.encodeToString(bytes, flags);
    }
}
