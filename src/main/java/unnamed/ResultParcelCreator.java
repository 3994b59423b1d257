/*
 * Rebuilds an AdapterStatusParcel from a parcel that holds a header followed by tagged fields.
 * readObjectHeader gives the end position, and the loop reads each field header and dispatches on
 * its id until that position is reached. Fields missing from the parcel keep their defaults: null
 * strings, false and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator{
    @Override
	public final Object createFromParcel(final Parcel parcel){
        int end = ParcelUtils2.readObjectHeader(parcel);
        boolean flag = false;
        String text = null;
        String extraText = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                default: {
                    // Ids other than 1 to 4 are handed to skipUnknownField before the loop
                    // continues, so the loop does not stop on them.
                    ParcelUtils2.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    text = ParcelUtils2.readString(parcel, header);
                    continue;
                }
                case 2: {
                    flag = ParcelUtils2.readBooleanField(parcel, header);
                    continue;
                }
                case 3: {
                    value = ParcelUtils2.readIntField(parcel, header);
                    continue;
                }
                case 4: {
                    extraText = ParcelUtils2.readString(parcel, header);
                    continue;
                }
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order rather than the id order: ids 1, 2, 3 and 4
        // fill text, flag, value and extraText.
        return new AdapterStatusParcel(text, flag, value, extraText);
    }
    @Override
	public final Object[] newArray(final int size){
        return new AdapterStatusParcel[size];
    }
}
