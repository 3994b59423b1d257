package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Play services internal.
/** A Messenger that travels in a parcel as its binder (BinderProxyCreator reads it back). */
public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new BinderProxyCreator();
    public final Messenger messenger;

    public MessengerWrapper(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    public final IBinder getBinder() {
        return messenger.getBinder();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MessengerWrapper && getBinder().equals(((MessengerWrapper) other).getBinder());
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(getBinder());
    }
}
