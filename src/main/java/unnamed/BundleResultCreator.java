/*
 * Rebuilds a StringBundle from a parcel that holds a sized block of tagged fields. It reads fields
 * until the end position taken from the header, then checks that reading stopped there.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a {@link StringBundle} from a parcel: field 1 is a string, field 2 a bundle.
 */
public final class BundleResultCreator implements Parcelable.Creator<StringBundle> {


    @Override
    public final StringBundle createFromParcel(android.os.Parcel in) {
        // The value from readHeader is the end position that both the field loop and ensureAtEnd
        // use.
        int size = ParcelUtils2.readHeader(in);
        String packageName = null;
        Bundle sessionExtras = null;

        while (in.dataPosition() < size) {
            int header = in.readInt();
            // The low 16 bits of each field header give the field id, and the full header goes to
            // the reader. Unknown ids are skipped, and a field that never appears stays null.
            switch (0xffff & header) {
                case 1:
                    packageName = ParcelUtils2.readString(in, header);
                    break;
                case 2:
                    sessionExtras = ParcelUtils2.readBundle(in, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(in, header);
            }
        }

        ParcelUtils2.ensureAtEnd(in, size);
        return new StringBundle(packageName, sessionExtras);
    }

    @Override
    public final StringBundle[] newArray(int size) {
        return new StringBundle[size];
    }
}
