package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Play services location internal: the identity of a client a location request is made for (its fields are not sent).
public final class PendingLocation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingLocation> CREATOR = new Parcelable.Creator<PendingLocation>() {
        @Override
        public PendingLocation createFromParcel(Parcel parcel) {
            ParcelUtils2.ensureAtEnd(parcel, ParcelUtils2.validateObjectHeader(parcel));
            return new PendingLocation();
        }

        @Override
        public PendingLocation[] newArray(int size) {
            return new PendingLocation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }
}
