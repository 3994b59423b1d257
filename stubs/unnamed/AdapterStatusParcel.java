package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * One mediation adapter's initialization status as the init callback sends it: the adapter's
 * name, whether it is ready, its latency code and a description.
 */
public final class AdapterStatusParcel implements Parcelable {
    public static final Parcelable.Creator<AdapterStatusParcel> CREATOR = new Parcelable.Creator<AdapterStatusParcel>() {
        @Override
        public AdapterStatusParcel createFromParcel(Parcel parcel) {
            return new AdapterStatusParcel(parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readString());
        }

        @Override
        public AdapterStatusParcel[] newArray(int size) {
            return new AdapterStatusParcel[size];
        }
    };

    public final String name;
    public final boolean ready;
    public final int code;
    public final String description;

    public AdapterStatusParcel(String name, boolean ready, int code, String description) {
        this.name = name;
        this.ready = ready;
        this.code = code;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(ready ? 1 : 0);
        parcel.writeInt(code);
        parcel.writeString(description);
    }
}
