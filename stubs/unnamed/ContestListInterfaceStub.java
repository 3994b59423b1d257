package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's binder stub of an ad's attribution info (title and images). */
public final class ContestListInterfaceStub {
    public static final String DESCRIPTOR = "unnamed.ContestListInterface";

    public static ContestListInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ContestListInterface ? (ContestListInterface) local : new Proxy(binder);
    }

    /** A remote attribution info; nothing is read from the remote side here. */
    public static final class Proxy extends BinderProxy implements ContestListInterface {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public List<NativeAdImageInterface> getItems() {
            return null;
        }
    }
}
