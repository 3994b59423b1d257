/*
 * Rebuilds a PairParcelable from a parcel. The object header gives the end position, and the loop
 * then reads each field header. Field 1 and field 2 are read as strings, and any other id is
 * skipped, so extra fields are tolerated. A field that never appears stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 0xffff & readInt;
            if (fieldId == 1) {
                firstValue = ParcelUtils2.createString(parcel, readInt);
            } else if (fieldId != 2) {
                ParcelUtils2.skipUnknownField(parcel, readInt);
            } else {
                secondValue = ParcelUtils2.createString(parcel, readInt);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new PairParcelable(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies a PairParcelable array of the requested length when arrays of this type are
        // read.
        return new PairParcelable[i];
    }
}
