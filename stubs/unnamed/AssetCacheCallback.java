package unnamed;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the binder callback of a cached HTTP asset request. */
public interface AssetCacheCallback extends IInterface {
}
