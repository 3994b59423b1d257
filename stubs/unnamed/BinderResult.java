package unnamed;

import android.os.IBinder;
import android.os.Parcel;

// Stand-in for a Play services sign-in internal: the sign-in service's answer to an account request (its fields are not sent).
public final class BinderResult extends AbstractSafeParcelable {
    public BinderResult(int versionCode, IBinder accountAccessor, StatusInfo status, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }
}
