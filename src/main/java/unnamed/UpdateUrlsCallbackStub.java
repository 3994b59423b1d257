/*
 * Converts an IBinder into a UriListCallback. A binder in the same process returns its local
 * implementation, and a remote one is wrapped in UpdateUrlsCallbackProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub
    extends BinderStub2
    implements UriListCallback {

    public static UriListCallback asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryResult = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if (queryResult instanceof UriListCallback) {
            return (UriListCallback) queryResult;
        } else {
            return new UpdateUrlsCallbackProxy(binder);
        }
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
