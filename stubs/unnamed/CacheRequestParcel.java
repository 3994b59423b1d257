package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The request the ad cache service's query takes. Its callers read and set none of its fields, so
 * it writes none.
 */
public final class CacheRequestParcel implements Parcelable {
    public static final Parcelable.Creator<CacheRequestParcel> CREATOR = new Parcelable.Creator<CacheRequestParcel>() {
        @Override
        public CacheRequestParcel createFromParcel(Parcel parcel) {
            return new CacheRequestParcel();
        }

        @Override
        public CacheRequestParcel[] newArray(int size) {
            return new CacheRequestParcel[size];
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
