/*
 * Rebuilds an AdResponseParcel from a Parcel laid out as a header followed by tagged fields. It
 * reads the end position, loops over fields keyed by the low 16 bits of each field's int, reads
 * two strings and two nested parcelables, skips fields it does not know, checks the end position
 * and builds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is used as the end position of this object's data and bounds the loop
        // below.
        int readFieldNumber = ParcelUtils2.readHeader(parcel);
        String responseId
                = null;
        String body = null;
        AdRequest3 request = null;
        AdSizeParcel size = null;

        while (parcel.dataPosition() < readFieldNumber) {
            int i = parcel.readInt();
            // Only the low 16 bits name the field. For example, a header whose low 16 bits equal 3
            // is read as the size parcelable. The full int is still passed on so the helper can
            // read the field's length.
            switch (65535 & i) {
                case 1:
                    responseId = ParcelUtils2.readString(parcel, i);
                    break;
                case 2:
                    body = ParcelUtils2.readString(parcel, i);
                    break;
                case 3:
                    size = ParcelUtils2.readParcelable(parcel, i, AdSizeParcel.CREATOR);
                    break;
                case 4:
                    request = ParcelUtils2.readParcelable(parcel, i, AdRequest3.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // the read.
                    ParcelUtils2.skipField(parcel, i);
                    break;
            }
        }
        ParcelUtils2.checkEnd(parcel, readFieldNumber);
        // Any field that is absent stays null. The constructor takes size before request, which
        // differs from the field numbers 3 and 4 used while reading.
        return new AdResponseParcel(responseId, body, size, request);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdResponseParcel[i];
    }
}
