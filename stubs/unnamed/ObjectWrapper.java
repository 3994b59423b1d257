package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for Google Play services (not rebuilt): its object wrapper of dynamic modules.
 * A binder handle to an object passed between the app and a loaded module. Within one process
 * ObjectWrapper2 holds the object itself and unwrap returns it.
 */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends Binder implements ObjectWrapper {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new Proxy(binder);
        }

        /** Reads a wrapper's binder from a reply parcel, then recycles the parcel. */
        public static ObjectWrapper readAndRecycle(Parcel reply) {
            ObjectWrapper wrapper = asInterface(reply.readStrongBinder());
            reply.recycle();
            return wrapper;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
    }

    /** A wrapper living in another process; it has no object to unwrap here. */
    final class Proxy implements ObjectWrapper {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
