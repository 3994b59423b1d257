/*
 * Rebuilds a UserAttribute from a parcel written in a tagged-field layout. It reads the object's
 * end position from the header, then loops over the fields. Each field header is dispatched on its
 * low 16 bits and its value read into a local, and unknown ids are skipped. After the end check,
 * all eight values go to the UserAttribute constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // These are the defaults for fields missing from the parcel: 0 for the int and the long,
        // null for the rest.
        int type = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String name = null;
        String source = null;
        Double doubleValue = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the field id; for example, a header whose low 16 bits are 8
            // is read as the double.
            switch (65535 & header) {
                case 1:
                    type = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelUtils2.readString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelUtils2.readLong(parcel, header);
                    break;
                case 4:
                    int size = ParcelUtils2.readSize(parcel, header);
                    // A size of 0 marks a null boxed value. Any other size must match the value's
                    // byte width: 8 here and for the double, 4 for the float.
                    if (size == 0) {
                        longValue = null;
                        break;
                    } else {
                        ParcelUtils2.checkSizeValue(parcel, size, 8);
                        longValue = Long.valueOf(parcel.readLong());
                        break;
                    }
                case 5:
                    int size2 = ParcelUtils2.readSize(parcel, header);
                    if (size2 == 0) {
                        floatValue = null;
                        break;
                    } else {
                        ParcelUtils2.checkSizeValue(parcel, size2, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    }
                case 6:
                    stringValue = ParcelUtils2.readString(parcel, header);
                    break;
                case 7:
                    source = ParcelUtils2.readString(parcel, header);
                    break;
                case 8:
                    int size3 = ParcelUtils2.readSize(parcel, header);
                    if (size3 == 0) {
                        doubleValue = null;
                        break;
                    } else {
                        ParcelUtils2.checkSizeValue(parcel, size3, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                        break;
                    }
                default:
                    // Skipping lets parcels that carry extra fields still be read.
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new UserAttribute(type, name, timestamp, longValue, floatValue, stringValue, source, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed as UserAttribute, matching the objects createFromParcel returns.
        return new UserAttribute[size];
    }
}
