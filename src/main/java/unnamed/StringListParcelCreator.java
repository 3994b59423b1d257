/*
 * Rebuilds a StringListHolder from a parcel of tagged fields. Id 1 is read as a string list and id
 * 2 as a string, and any other id is skipped. ensureAtEnd then checks that the reader stopped at
 * the end recorded in the header. Any field missing from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelUtils2.readHeader(parcel);
        ArrayList<String> values = null;
        String name = null;

        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            int id = 65535 & header;
            if (id == 1) {
                values = ParcelUtils2.readStringList(parcel, header);
                continue;
            }
            if (id == 2) {
                name = ParcelUtils2.readString(parcel, header);
                continue;
            }
            ParcelUtils2.skipField(parcel, header);
        }

        ParcelUtils2.ensureAtEnd(parcel, start);
        return new StringListHolder(values, name);

    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListHolder[size];
    }
}
