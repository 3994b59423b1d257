/*
 * Rebuilds a ByteArrayData from a parcel by reading tagged fields until the end position returned
 * by validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayData[size];
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelUtils2.validateObjectHeader(p);
        int version = 0;
        byte[] bytes = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // The low 16 bits of each header are the field id: 1 is the int version, 2 is the byte
            // array, and any other id goes to skipUnknownField. Absent fields keep 0 and null, and
            // a repeated id overwrites the earlier value.
            switch (0xFFFF & header) {
                case 1: {
                    version = ParcelUtils2.readInt(p, header);
                    continue;
                }
                case 2: {
                    bytes = ParcelUtils2.createByteArray(p, header);
                    continue;
                }
            }
            ParcelUtils2.skipUnknownField(p, header);
        }
        ParcelUtils2.ensureAtEnd(p, end);
        return new ByteArrayData(version, bytes);
    }
}
