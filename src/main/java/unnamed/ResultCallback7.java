package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback7<R extends mb0> {
    void onResult(@RecentlyNonNull R result);
}
