/*
 * Tells whether the calling thread runs the main Looper; threads without a Looper get false.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
