/*
 * Reads a StringListResult from a Parcel by walking its numbered fields up to the end offset
 * returned by the header check.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        boolean flag = false;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id: 2 is the boolean and 3 is the
            // string list. Any other id is skipped, so absent fields stay false and null.
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                flag = ParcelUtils2.readBoolean(parcel, header);
            } else if (fieldId != 3) {
                ParcelUtils2.skipUnknownField(parcel, header);
            } else {
                arrayList = ParcelUtils2.createStringList(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new StringListResult(flag, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListResult[size];
    }
}
