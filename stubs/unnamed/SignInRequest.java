package unnamed;

import android.os.Parcel;

// Stand-in for a Play services sign-in internal: a sign-in request as the sign-in service takes it (its fields are not sent).
public final class SignInRequest extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }
}
