/*
 * Location fetcher that ignores its ApplicationInfo and returns an already-completed task with a
 * null result.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.location.Location;

public final class EmptyLocationSource implements LocationFetcher {
    @Override
    public final ListenableTask<Location> fetchLocation(ApplicationInfo info) {
        return Tasks.immediateFuture(null);
    }
}
