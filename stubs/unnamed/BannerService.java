package unnamed;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the remote client API that makes banner ad managers. */
public interface BannerService {
    IBinder loadBanner(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, AdService adapterCreator, int version);
}
