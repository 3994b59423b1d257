/*
 * Receiving side of the binder interface named in the constructor. Transaction code 1 carries a
 * ParcelFileDescriptor, which is passed to the concrete callback's result listener. Any other code
 * returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpAssetsCacheCallbackStub extends BinderStub2 implements HttpAssetsCacheCallback {
    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // The cast that follows requires every subclass to be HttpAssetsCacheCallbackImpl;
                // any other subclass fails with ClassCastException here.
                ParcelFileDescriptor descriptor = ParcelUtils4.readParcelable(data, ParcelFileDescriptor.CREATOR);
                // Hands the descriptor to the listener held by the concrete callback
                ((HttpAssetsCacheCallbackImpl) this).resultListener.onResult(descriptor);
                break;
            default:
                return false;
        }
        return true;
    }
}
