package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an optional payload of a request parcel (nothing in it is written). */
public class ProxyPayload implements Parcelable {
    public static final Parcelable.Creator<ProxyPayload> CREATOR = new Parcelable.Creator<ProxyPayload>() {
        @Override
        public ProxyPayload createFromParcel(Parcel parcel) {
            return new ProxyPayload();
        }

        @Override
        public ProxyPayload[] newArray(int size) {
            return new ProxyPayload[size];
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
