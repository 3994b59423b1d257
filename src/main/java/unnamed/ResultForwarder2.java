/*
 * Relays a completion outcome to a UriListCallback: success passes the result list to
 * onUrisReceived, failure sends an error string to onError, and a RemoteException from either
 * callback is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public final class ResultForwarder2 implements CompletionCallback {
    public final UriListCallback callback;

    public ResultForwarder2(UriListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            UriListCallback listener = this.callback;
            String str = "Internal error: ";
            String valueOf = String.valueOf(th.getMessage());
            // An empty message gives just the prefix, and a null message becomes the text null
            // through String.valueOf, e.g. Internal error: null.
            listener.onError(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
        } catch (RemoteException e) {
            ParcelUtils2.logError("", e);
        }
    }

    @Override
    public final void onSuccess(@Nonnull Object obj) {
        // The result must be an ArrayList, or this cast throws ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        try {
            this.callback.onUrisReceived(arrayList);
        } catch (RemoteException e) {
            ParcelUtils2.logError("", e);
        }
    }
}
