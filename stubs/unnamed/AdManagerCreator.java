package unnamed;

import android.os.IBinder;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdManagerCreatorProxy; the members its implementers provide.
 */
public interface AdManagerCreator {
    IBinder newAdManager(ObjectWrapper wrapper, AdSizeParcel adSizeParcel, String name, AdService adService, int version, int flags);
}
