package unnamed;

import android.os.IBinder;

/**
 * Interface of AdManagerCreatorProxy; the members its implementers provide.
 */
public interface AdManagerCreator {
    IBinder newAdManager(ObjectWrapper wrapper, AdSizeParcel adSizeParcel, String name, AdService adService, int version, int flags);
}
