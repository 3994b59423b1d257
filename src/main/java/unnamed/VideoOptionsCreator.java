/*
 * Reads a VideoOptions from a Parcel as a sequence of tagged fields up to the end position
 * returned by validateObjectHeader. Each field starts from a default and is overwritten when its
 * tag appears.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults for absent fields: boolValue true, firstLong 50, floatValue 0, secondLong
        // Long.MAX_VALUE, intValue Integer.MAX_VALUE.
        long secondLong = Long.MAX_VALUE;
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int intValue = Integer.MAX_VALUE;
        float floatValue = 0.0f;
        boolean boolValue = true;
        long firstLong = 50;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header pick the field. Example: a header whose low bits are
            // 2 sets firstLong, while low bits 9 go to skipUnknownField.
            switch (65535 & header) {
                case 1:
                    boolValue = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 2:
                    firstLong = ParcelUtils2.readLong(parcel, header);
                    break;
                case 3:
                    floatValue = ParcelUtils2.readFloat(parcel, header);
                    break;
                case 4:
                    secondLong = ParcelUtils2.readLong(parcel, header);
                    break;
                case 5:
                    intValue = ParcelUtils2.readInt(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new VideoOptions(boolValue, firstLong, floatValue, secondLong, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoOptions[size];
    }
}
