/*
 * Exposes a held StorageValue and provider through the RemoteAdStub contract. It returns the
 * provider as given and ignores listener registration. The contest service is returned only when
 * an app flag allows it, and showAd is forwarded to the service's display call.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ConfigRemoteStub extends RemoteAdStub {
    public final StorageValue service;
    public final AdServiceInterface2 provider;
    public final RemoteCallbackForwarder callbacks;

    public ConfigRemoteStub(StorageValue service, AdServiceInterface2 provider, RemoteCallbackForwarder callbacks) {
        this.service = service;
        this.provider = provider;
        this.callbacks = callbacks;
    }

    @Override
    public final AdServiceInterface2 getProvider() {
        return this.provider;
    }

    @Override
    public final void setListener(ListenerHandle handle) {
    }

    @Override
    public final IContestService getContestService() {
        // Returns null whenever the CONTEST_SERVICE_ENABLED flag is off, so callers must handle a
        // missing service.
        if (!AppConfig.instance.flags.get(FlagKeys.CONTEST_SERVICE_ENABLED).booleanValue()) {
            return null;
        }
        return this.service.contestService;
    }

    @Override
    public final void showAd(ObjectWrapper obj, AuctionService demand) {
        try {
            // Stores the demand on the callback forwarder before the remote display call. A
            // RemoteException is logged and swallowed rather than rethrown.
            this.callbacks.remoteNative.set(demand);
            this.service.display((Activity) ObjectWrapper2.unwrap(obj), demand);
        } catch (RemoteException e) {
            ParcelUtils2.logError("#007 Could not call remote method.", e);
        }
    }
}
