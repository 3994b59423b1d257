package unnamed;

import android.os.RemoteException;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of HttpAssetsCacheProxy; the members its implementers provide.
 */
public interface ServiceClient2 {
    void requestAssetCache(ServiceHandle serviceHandle, AssetCacheCallback callback) throws RemoteException;
}
