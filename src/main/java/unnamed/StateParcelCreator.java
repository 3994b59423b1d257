/*
 * Rebuilds a VideoOptionsParcel from a parcel by reading tagged fields up to the end position
 * returned by validateObjectHeader, then passing them to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new VideoOptionsParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelUtils2.validateObjectHeader(p);
        String text = null;
        // Each value keeps this default when its field is absent: false, 0, 0.0f or null.
        boolean fifthFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        float floatValue = 0.0f;
        int intValue = 0;
        boolean eighthFlag = false;
        boolean ninthFlag = false;
        boolean tenthFlag = false;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // The low 16 bits of the header pick the field; ids 2 to 10 are read, and any other
            // id, including 1, goes to skipUnknownField. If an id appears twice, the later value
            // wins.
            switch (0xFFFF & header) {
                case 2: {
                    secondFlag = ParcelUtils2.readBoolean(p, header);
                    continue;
                }
                case 3: {
                    thirdFlag = ParcelUtils2.readBoolean(p, header);
                    continue;
                }
                case 4: {
                    text = ParcelUtils2.createString(p, header);
                    continue;
                }
                case 5: {
                    fifthFlag = ParcelUtils2.readBoolean(p, header);
                    continue;
                }
                case 6: {
                    floatValue = ParcelUtils2.readFloat(p, header);
                    continue;
                }
                case 7: {
                    intValue = ParcelUtils2.readInt(p, header);
                    continue;
                }
                case 8: {
                    eighthFlag = ParcelUtils2.readBoolean(p, header);
                    continue;
                }
                case 9: {
                    ninthFlag = ParcelUtils2.readBoolean(p, header);
                    continue;
                }
                case 10: {
                    tenthFlag = ParcelUtils2.readBoolean(p, header);
                    continue;
                }
            }
            ParcelUtils2.skipUnknownField(p, header);
        }
        ParcelUtils2.ensureAtEnd(p, end);
        // Arguments follow field id order 2 through 10, not declaration order; for example, the
        // string from id 4 is third and the float from id 6 is fifth. Reordering would swap
        // same-typed flags with no compile error.
        return new VideoOptionsParcel(secondFlag, thirdFlag, text, fifthFlag, floatValue, intValue, eighthFlag, ninthFlag, tenthFlag);
    }
}
