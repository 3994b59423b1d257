/*
 * Reads a FileDescriptorWrapper from a parcel laid out as numbered fields that end at an offset
 * taken from the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelFileDescriptorCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        int end = ParcelUtils2.readHeaderEnd(parcel);
        // Each field starts with an int header whose low 16 bits are the field number. Reading
        // continues until the position reaches the end offset.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // field 2 holds the descriptor, all others are skipped
            if ((65535 & header) != 2) {
                ParcelUtils2.skipField(parcel, header);
            } else {
                parcelFileDescriptor = ParcelUtils2.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        // If field 2 never appears, the wrapper is built around null.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new FileDescriptorWrapper(parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileDescriptorWrapper[i];
    }
}
