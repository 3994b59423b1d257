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
}
