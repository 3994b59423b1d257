package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * One replaceable source for wall-clock, elapsed and monotonic time.
 */
public interface Clock {
    @RecentlyNonNull
    long currentTimeMillis();

    @RecentlyNonNull
    long elapsedRealtime();

    @RecentlyNonNull
    long nanoTime();

    // The measurement runtime reads the same clock under these names.
    default long elapsedMillis() {
        return elapsedRealtime();
    }

    default long currentMillis() {
        return currentTimeMillis();
    }

    default long currentTime() {
        return currentTimeMillis();
    }
}
