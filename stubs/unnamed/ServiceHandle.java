package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the parcelled request for a cached HTTP asset. */
public class ServiceHandle implements Parcelable {
    public static final Parcelable.Creator<ServiceHandle> CREATOR = new Parcelable.Creator<ServiceHandle>() {
        @Override
        public ServiceHandle createFromParcel(Parcel parcel) {
            return new ServiceHandle();
        }

        @Override
        public ServiceHandle[] newArray(int size) {
            return new ServiceHandle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
