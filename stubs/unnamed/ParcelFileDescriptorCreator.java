package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Reads a ParcelFileDescriptorHolder as its writeToParcel writes it: field 2 the descriptor.
 */
public final class ParcelFileDescriptorCreator implements Parcelable.Creator<ParcelFileDescriptorHolder> {
    @Override
    public ParcelFileDescriptorHolder createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelUtils2.getFieldId(header) == 2) {
                descriptor = ParcelUtils2.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            } else {
                ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ParcelFileDescriptorHolder(descriptor);
    }

    @Override
    public ParcelFileDescriptorHolder[] newArray(int size) {
        return new ParcelFileDescriptorHolder[size];
    }
}
