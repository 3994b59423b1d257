/*
 * Reads a field-tagged parcel into a Scope2. Each field header carries its id in the low 16 bits:
 * id 1 holds type, 2 holds the string, 3 holds typeInt and 1000 holds version. Any other id is
 * skipped, and fields absent from the parcel keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int version = 0;
        String stringValue = null;
        int type = 0;
        int typeInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Example: a header whose low 16 bits are 1000 sends the read to version, whatever the
            // upper bits hold.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 1000) {
                            ParcelUtils2.skipUnknownField(parcel, header);
                        } else {
                            version = ParcelUtils2.readInt(parcel, header);
                        }
                    } else {
                        typeInt = ParcelUtils2.readInt(parcel, header);
                    }
                } else {
                    stringValue = ParcelUtils2.createString(parcel, header);
                }
            } else {
                type = ParcelUtils2.readInt(parcel, header);
            }
        }
        // Called with the end offset from the header after the loop, once every field up to that
        // offset has been consumed.
        ParcelUtils2.ensureAtEnd(parcel, end);
        // The constructor order (version, type, string, typeInt) differs from the field id order.
        return new Scope2(version, type, stringValue, typeInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope2[i];
    }
}
