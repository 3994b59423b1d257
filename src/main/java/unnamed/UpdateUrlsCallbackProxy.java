/*
 * Binder proxy that sends a URL-update result to a remote callback: a list of URIs as transaction
 * 1, or an error string as transaction 2.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends BinderProxy implements UriListCallback {
    public UpdateUrlsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override
    public final void onError(String errorMessage) {
        Parcel errorParcel = obtainParcel();
        errorParcel.writeString(errorMessage);
        transactForResult(2, errorParcel);
    }

    @Override
    public final void onUrisReceived(List<Uri> uris) {
        Parcel parcel = obtainParcel();
        // Written as a typed list so the receiving side can rebuild each Uri with its creator.
        parcel.writeTypedList(uris);
        transactForResult(1, parcel);
    }
}
