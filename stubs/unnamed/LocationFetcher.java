package unnamed;

import android.content.pm.ApplicationInfo;
import android.location.Location;

// Stand-in for a Google Mobile Ads SDK internal: where an ad request's location comes from.
public interface LocationFetcher {
    ListenableTask<Location> fetchLocation(ApplicationInfo info);
}
