package unnamed;

import android.os.RemoteException;

/**
 * Interface of HttpAssetsCacheProxy; the members its implementers provide.
 */
public interface ServiceClient2 {
    void requestAssetCache(ServiceHandle serviceHandle, AssetCacheCallback callback) throws RemoteException;
}
