/*
 * Turns a binder into an ad-loader-builder creator. A null binder gives null. A binder whose local
 * interface already implements AdLoaderCreatorInterface is returned as it is. Any other binder is
 * wrapped in an AdLoaderBuilderCreatorProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdLoaderBuilderCreatorClient extends ProxyCreator {
    public AdLoaderBuilderCreatorClient() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface adLoaderBuilderCreatorInterface =
                iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        return adLoaderBuilderCreatorInterface instanceof AdLoaderCreatorInterface
                ? (AdLoaderCreatorInterface) adLoaderBuilderCreatorInterface
                : new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
