/*
 * Rebuilds a ParcelableResult from a parcel of tagged fields, reading up to the end position that
 * ParcelUtils2.validateObjectHeader returns. The low 16 bits of each header give the field id: ids
 * 1 and 2 are read as ints, 3 and 4 as longs, and any other id is skipped. A field the parcel
 * lacks keeps its default (1, 1, -1, -1).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int first = 1;
        int second = 1;
        long third = -1;
        long fourth = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, a header of 65539 masks to 65539 & 65535 = 3, so the third value is
            // read.
            int fieldId = readInt & 65535;
            if (fieldId == 1) {
                first = ParcelUtils2.readInt(parcel, readInt);
            } else if (fieldId == 2) {
                second = ParcelUtils2.readInt(parcel, readInt);
            } else if (fieldId == 3) {
                third = ParcelUtils2.readLong(parcel, readInt);
            } else if (fieldId != 4) {
                ParcelUtils2.skipUnknownField(parcel, readInt);
            } else {
                fourth = ParcelUtils2.readLong(parcel, readInt);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ParcelableResult(first, second, third, fourth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableResult[i];
    }
}
