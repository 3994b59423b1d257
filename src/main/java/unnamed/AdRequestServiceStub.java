/*
 * Dispatches incoming binder transactions for a request-service interface. It reads each call's
 * arguments from the data parcel and routes them to the concrete service. Codes 4 to 7 each
 * unmarshal an entry or a key plus an optional listener binder, then resolve that binder into a
 * callback and hand both to the service. Codes 5 and 6 first build a response stream tagged with
 * the caller's uid. Code 3 and any unknown code return false, which reports the call as unhandled.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends BinderStub2 implements ContestService
{


    public AdRequestServiceStub() {

        super("com.google.android.gms.ads.internal.request.IAdRequestService");
    }


    /**
     * Returns true once a code is handled. Every handled branch writes the no-exception marker
     * into the reply before returning, and the calling side reads that marker first.
     */
    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        IBinder binder;
        IInterface listenerInterface;
        RemoteFileCallback callback;
        AdRequestServiceImpl service;
        switch (code) {
            case 1:
                // Code 1 reads a response parcel from the data and writes a null parcelable as its
                // result.
                AdResponseParcel responseParcel = ParcelUtils4.readParcelable(data, AdResponseParcel.CREATOR);
                reply.writeNoException();
                ParcelUtils4.writeParcelable(reply, null);
                return true;
            case 2:
                AdResponseParcel requestParcel = ParcelUtils4.readParcelable(data, AdResponseParcel.CREATOR);
                // A null binder leaves the listener unset. A listener is picked up only when the
                // binder resolves to a local object of the listener type.
                binder = data.readStrongBinder();
                if (binder != null) {
                    listenerInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
                    if (listenerInterface instanceof AdResponseListener) {
                        AdResponseListener adListener = (AdResponseListener) listenerInterface;
                    }
                }
                reply.writeNoException();
                return true;
            case 3:
            default:
                return false;
            // Codes 4 to 7 share one pattern: read the argument, then resolve the listener binder.
            // queryLocalInterface returns the object itself when the caller is in the same
            // process; otherwise the binder is wrapped in NonagonStreamingListenerProxy.
            case 4:
                ContestEntryParcelable entryForRegister = ParcelUtils4.readParcelable(data, ContestEntryParcelable.CREATOR);
                // Stays null when the caller sent no binder, so the service then receives a null
                // callback.
                callback = null;
                binder = data.readStrongBinder();
                if (binder != null) {
                    listenerInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (listenerInterface instanceof RemoteFileCallback) {
                        callback = (RemoteFileCallback) listenerInterface;
                    } else {
                        callback = new NonagonStreamingListenerProxy(binder);
                    }
                }

                // The stub casts itself to the service implementation. Registration finishes
                // synchronously before the reply is written.
                service = (AdRequestServiceImpl) this;
                service.registerCallback(entryForRegister, callback);

                reply.writeNoException();
                return true;
            case 5:
                ContestEntryParcelable entry = ParcelUtils4.readParcelable(data, ContestEntryParcelable.CREATOR);
                callback = null;
                binder = data.readStrongBinder();
                if (binder != null) {
                    listenerInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (listenerInterface instanceof RemoteFileCallback) {
                        callback = (RemoteFileCallback) listenerInterface;
                    } else {
                        callback = new NonagonStreamingListenerProxy(binder);
                    }
                }
                service = (AdRequestServiceImpl) this;
                // Binder.getCallingUid identifies the remote caller only while the incoming
                // transaction is being handled, so it must be read here and not later.
                service.deliverStream(service.buildResponseStream(entry, Binder.getCallingUid()), callback);

                reply.writeNoException();
                return true;
            case 6:
                ContestEntryParcelable alternateEntry = ParcelUtils4.readParcelable(data, ContestEntryParcelable.CREATOR);
                callback = null;
                binder = data.readStrongBinder();
                if (binder != null) {
                    listenerInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (listenerInterface instanceof RemoteFileCallback) {
                        callback = (RemoteFileCallback) listenerInterface;
                    } else {
                        callback = new NonagonStreamingListenerProxy(binder);
                    }
                }
                service = (AdRequestServiceImpl) this;
                // Same flow as code 5, but the stream is built by the alternate builder and also
                // carries the caller's uid.
                service.deliverStream(service.buildAlternateResponseStream(alternateEntry, Binder.getCallingUid()), callback);

                reply.writeNoException();
                return true;
            case 7:
                // Code 7 takes a plain string key instead of an entry parcel and builds the stream
                // without a caller uid.
                String key = data.readString();
                callback = null;
                binder = data.readStrongBinder();
                if (binder != null) {
                    listenerInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (listenerInterface instanceof RemoteFileCallback) {
                        callback = (RemoteFileCallback) listenerInterface;
                    } else {
                        callback = new NonagonStreamingListenerProxy(binder);
                    }
                }
                service = (AdRequestServiceImpl) this;
                service.deliverStream(service.buildResponseStreamForKey(key), callback);
                reply.writeNoException();
                return true;
        }
    }
}
