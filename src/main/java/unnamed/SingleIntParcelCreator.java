/*
 * Rebuilds an IntegerParcelable from a parcel object of tagged fields. Reading stops at the
 * object's end position, and the position is checked against that end afterwards.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = ParcelUtils2.validateObjectHeader(parcel);
        int n = 0;
        while (parcel.dataPosition() < end) {
            final int i = parcel.readInt();
            // The low 16 bits hold the field id. Id 2 is read as the int; a repeat overwrites it,
            // and if it is absent the value stays 0. Every other id is skipped.
            if ((i & 0xFFFF) != 0x2) {
                ParcelUtils2.skipUnknownField(parcel, i);
            } else {
                n = ParcelUtils2.readInt(parcel, i);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new IntegerParcelable(n);
    }


    @Override
    public final Object[] newArray(final int n) {
        return new IntegerParcelable[n];
    }

}
