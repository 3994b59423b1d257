/*
 * Binder interface for a custom tabs service, with a client proxy that turns warmup, newSession
 * and mayLaunchUrl into transactions. Each call writes the interface token and its arguments,
 * transacts with a fixed code, rethrows any remote exception and reads an int reply as a boolean.
 * Both parcels are recycled in finally, whether or not the call throws.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ICustomTabsService extends IInterface {

    public static abstract class CustomTabsServiceStub extends Binder implements ICustomTabsService{

        public static final int NO_FLAGS = 0;

        // 对外交互中转
        public static class CustomTabsServiceProxy implements ICustomTabsService {
            // 引用stub
            public IBinder remote;

            /**
             * Wraps the binder of an already connected service; every call below goes through it.
             */
            public CustomTabsServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token has to match the descriptor the service side checks, or the
                    // service rejects the call.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Code 2 means warmup; flag 0 makes this a synchronous call that waits for the
                    // reply.
                    remote.transact(2, data, reply, 0);
                    // Rethrows an exception written by the service before the result is read.
                    reply.readException();
                    // Any nonzero int counts as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be a CustomTabsCallbackStub, otherwise the cast throws
                    // ClassCastException. Its binder is what lets the service call back into this
                    // process.
                    data.writeStrongBinder((ICustomTabsCallback.CustomTabsCallbackStub) callback);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback != null ? (ICustomTabsCallback.CustomTabsCallbackStub) callback : null);
                    if (url != null) {
                        data.writeInt(1);
                        url.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeTypedList(otherLikelyBundles);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

    boolean warmup(long flags)throws RemoteException;
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url,
                         Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;
}
