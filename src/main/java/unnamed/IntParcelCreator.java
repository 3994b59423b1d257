package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an IntegerParcelable from a parcel. Only the field with id 2 sets the value, so if that field is
 * absent the value stays 0.
 */
public final class IntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int value = 0;
        // Every header up to end is consumed. Field ids other than 2 go to skipUnknownField instead of being read
        // as the value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            if ((0xffff & header) != 2) {
                ParcelUtils2.skipUnknownField(parcel, header);
            } else {
                value = ParcelUtils2.readInt(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new IntegerParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntegerParcelable[size];
    }
}
