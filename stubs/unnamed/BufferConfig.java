package unnamed;

import android.os.Build;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Media utility values and helpers.
 */
public final class BufferConfig {

    public static final int sdkInt = Build.VERSION.SDK_INT;

    /** Default size of one buffer segment, in bytes. */
    public static final int size = 65536;

    private BufferConfig() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Division rounded up, for positive operands. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
