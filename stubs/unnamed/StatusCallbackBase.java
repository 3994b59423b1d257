package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.api.Status;

// Stand-in for a Google Play services internal.
/** Binder stub of IStatusCallback: transaction 1 carries a Status, handed to onResult. */
public abstract class StatusCallbackBase extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    public StatusCallbackBase() {
        super(DESCRIPTOR);
    }

    public abstract void onResult(Status status);

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onResult(ParcelUtils.readParcelable(data, Status.CREATOR));
        return true;
    }
}
