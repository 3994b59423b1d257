package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Play services internal: a connection's outcome as a service reports it (its fields are not read).
public final class StatusInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel parcel) {
            ParcelUtils2.ensureAtEnd(parcel, ParcelUtils2.validateObjectHeader(parcel));
            return new StatusInfo();
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }
}
