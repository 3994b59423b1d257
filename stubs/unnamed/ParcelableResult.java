package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Play services internal.
/** Two ints and two longs, parcelled as fields 1 to 4 (ParcelableResultCreator reads them back; unset fields read as 1, 1, -1, -1). */
public final class ParcelableResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
    public final int first;
    public final int second;
    public final long third;
    public final long fourth;

    public ParcelableResult(int first, int second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParcelableResult)) {
            return false;
        }
        ParcelableResult that = (ParcelableResult) other;
        return first == that.first && second == that.second && third == that.third && fourth == that.fourth;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new long[] {first, second, third, fourth});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(first);
        ParcelUtils2.writeHeader(parcel, 2, 4);
        parcel.writeInt(second);
        ParcelUtils2.writeHeader(parcel, 3, 8);
        parcel.writeLong(third);
        ParcelUtils2.writeHeader(parcel, 4, 8);
        parcel.writeLong(fourth);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
