package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Play services internal.
/**
 * The five-field parcel that VideoOptionsCreator reads (ids 1 to 5: a boolean, a long, a float, a
 * long and an int) and that LocationOptionsRequest carries. writeToParcel writes the same ids.
 */
public final class VideoOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoOptions> CREATOR = new VideoOptionsCreator();
    public final boolean boolValue;
    public final long firstLong;
    public final float floatValue;
    public final long secondLong;
    public final int intValue;

    public VideoOptions(boolean boolValue, long firstLong, float floatValue, long secondLong, int intValue) {
        this.boolValue = boolValue;
        this.firstLong = firstLong;
        this.floatValue = floatValue;
        this.secondLong = secondLong;
        this.intValue = intValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginHeader(parcel, 20293);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(boolValue ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 2, 8);
        parcel.writeLong(firstLong);
        ParcelUtils2.writeHeader(parcel, 3, 4);
        parcel.writeFloat(floatValue);
        ParcelUtils2.writeHeader(parcel, 4, 8);
        parcel.writeLong(secondLong);
        ParcelUtils2.writeHeader(parcel, 5, 4);
        parcel.writeInt(intValue);
        ParcelUtils2.finishHeader(parcel, start);
    }
}
