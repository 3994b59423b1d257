/*
 * Rebuilds a ResultHandle from a Parcel laid out as a header followed by tagged fields. The loop
 * reads each field's header int, dispatches on its id to the matching ParcelUtils reader, and
 * passes over ids it has no case for. Fields that are absent keep the defaults set below. After
 * checkEnd, all 23 values go to the ResultHandle constructor in ascending id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RequestParcelCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        // This reads the object header at the current position and yields the absolute position
        // where the fields stop. The loop must not read past that position.
        int end = ParcelUtils.readHeaderEnd(parcel);
        long long6 = 0L;
        long long7 = 0L;
        long long13 = 0L;
        long long14 = 0L;
        long long22 = 0L;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string8 = null;
        String string12 = null;
        String string19 = null;
        Boolean flag21 = null;
        ArrayList<String> list23 = null;
        String string24 = null;
        // These defaults apply when a field is missing: id 11 falls back to Integer.MIN_VALUE as a
        // long, and id 25 to an empty string. Ids 9, 16 and 17 default to true, and the other
        // primitives to zero or false.
        long long11 = -2147483648L;
        String string25 = "";
        boolean flag9 = true;
        boolean flag10 = false;
        int int15 = 0;
        boolean flag16 = true;
        boolean flag17 = true;
        boolean flag18 = false;


        // Each field header carries its id in the low 16 bits
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, a header whose low 16 bits are 0x000B is field 11, whatever its upper
            // bits hold.
            switch (65535 & readInt) {
                case 2:
                    string2 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 3:
                    string3 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 4:
                    string4 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 5:
                    string5 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 6:
                    long6 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 7:
                    long7 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 8:
                    string8 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 9:
                    flag9 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 10:
                    flag10 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 11:
                    long11 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 12:
                    string12 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 13:
                    long13 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 14:
                    long14 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 15:
                    int15 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 16:
                    flag16 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 17:
                    flag17 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 18:
                    flag18 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 19:
                    string19 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 21: {
                    // Optional boolean: a size of zero means the value is absent
                    int size = ParcelUtils.readSize(parcel, readInt);
                    if (size == 0) {
                        flag21 = null;
                        break;
                    }
                    // checkSize gets the size and 4, the width of the single int read next; any
                    // nonzero int means true.
                    ParcelUtils.checkSize(parcel, size, 4);
                    flag21 = parcel.readInt() != 0;
                    break;
                }
                case 22:
                    long22 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 23:
                    list23 = ParcelUtils.readStringList(parcel, readInt);
                    break;
                case 24:
                    string24 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 25:
                    string25 = ParcelUtils.readString(parcel, readInt);
                    break;
                default:
                    // Ids with no case, such as 1 and 20, are skipped using their header, so the
                    // next header read stays aligned.
                    ParcelUtils.skipField(parcel, readInt);
                    break;
            }
        }
        // The final read position is checked against end before the result is built.
        ParcelUtils.checkEnd(parcel, end);
        return new ResultHandle(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long13, long14, int15, flag16, flag17, flag18, string19, flag21, long22, list23, string24, string25);

    }

    /**
     * The array is typed ResultHandle[] so it holds the same type that createFromParcel returns.
     */
    public final Object[] newArray(int i) {
        return new ResultHandle[i];
    }
}
