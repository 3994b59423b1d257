package unnamed;

import android.os.Parcel;

/** Stand-in for the Google Mobile Ads SDK's GASS signals request parcel. */
public class SignalsRequest extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
