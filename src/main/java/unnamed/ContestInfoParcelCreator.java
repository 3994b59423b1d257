/*
 * Rebuilds a ParcelableOptions from a parcel holding a header-delimited run of tagged fields.
 * createFromParcel reads the end position from the header and loops until the parcel reaches it.
 * Each iteration reads a field header and dispatches on it to read a string, a boolean or a string
 * list; unknown ids are skipped. ensureAtEnd then checks that reading stopped exactly at the
 * recorded end. Fields absent from the parcel keep their defaults: null for strings and lists,
 * false for booleans.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ContestInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelUtils2.readHeader(parcel);
        String matchType = null;
        String status = null;
        ArrayList<String> categories = null;
        ArrayList<String> priceOptions = null;
        boolean value2 = false;
        boolean value3 = false;
        boolean value4 = false;
        boolean value5 = false;
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, and the full header is handed to
            // the reader. For example, a header whose low 16 bits are 6 sends the next value into
            // categories.
            switch (65535 & header) {
                case 2:
                    matchType = ParcelUtils2.readString(parcel, header);
                    break;
                case 3:
                    status = ParcelUtils2.readString(parcel, header);
                    break;
                case 4:
                    value2 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 5:
                    value3 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 6:
                    categories = ParcelUtils2.readStringList(parcel, header);
                    break;
                case 7:
                    value4 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 8:
                    value5 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 9:
                    priceOptions = ParcelUtils2.readStringList(parcel, header);
                    break;
                // Unknown ids are skipped instead of failing, so parcels that carry extra fields
                // still read.
                default:
                    ParcelUtils2.skipField(parcel, header);
                    break;
            }
        }

        ParcelUtils2.ensureAtEnd(parcel, start);
        // The constructor argument order differs from the field-id order: the booleans with ids 4
        // and 5 come before the id-6 list.
        return new ParcelableOptions(matchType, status, value2, value3, categories, value4, value5, priceOptions);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableOptions[size];
    }
}
