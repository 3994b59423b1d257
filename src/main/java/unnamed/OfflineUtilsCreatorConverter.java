/*
 * Converts a binder into the offline-utils creator interface. Null stays null. A local object that
 * is a `RemoteRequestService` is returned directly, and any other binder is wrapped in a proxy
 * that makes calls across the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class OfflineUtilsCreatorConverter implements BinderConverter {
    public static final BinderConverter INSTANCE = new OfflineUtilsCreatorConverter();

    @Override
    public final Object asInterface(Object input) {
        IBinder binder = (IBinder) input;
        if (binder == null) {
            return null;
        } else {
            // Returns non-null only when the binder lives in this process and carries a matching
            // descriptor.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
            return localInterface instanceof RemoteRequestService ? (RemoteRequestService) localInterface : new OfflineUtilsCreatorProxy(binder);
        }
    }
}
