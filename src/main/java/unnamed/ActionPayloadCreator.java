/*
 * Rebuilds an ActionPayload from a parcel written as a sequence of tagged fields. It first reads
 * the object header, which gives the position where this object's data ends, then reads fields
 * until it reaches that position. Field ids 2 to 8 fill the seven strings and id 9 fills the
 * Intent; any other id is skipped, so unknown fields do not stop decoding. A field that never
 * appears stays null in the result.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActionPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ActionPayload[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String url = null;
        String mimeType = null;
        String packageName = null;
        String className = null;
        String flags = null;
        String extraKey = null;
        String extraValue = null;
        Intent intent = null;
        // Loops on the parcel's position rather than on a field count, so fields can come in any
        // order and any of them may be absent.
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The low 16 bits of the tag int select the field; the whole tag is still passed to
            // each reader.
            switch (65535 & i) {
                case 2:
                    url = ParcelUtils2.createString(parcel, i);
                    break;
                case 3:
                    mimeType = ParcelUtils2.createString(parcel, i);
                    break;
                case 4:
                    packageName = ParcelUtils2.createString(parcel, i);
                    break;
                case 5:
                    className = ParcelUtils2.createString(parcel, i);
                    break;
                case 6:
                    flags = ParcelUtils2.createString(parcel, i);
                    break;
                case 7:
                    extraKey = ParcelUtils2.createString(parcel, i);
                    break;
                case 8:
                    extraValue = ParcelUtils2.createString(parcel, i);
                    break;
                case 9:
                    intent = ParcelUtils2.createParcelable(parcel, i, Intent.CREATOR);
                    break;
                default:
                    // Skipping keeps the position in step with the data when the parcel holds a
                    // field id this class does not know.
                    ParcelUtils2.skipUnknownField(parcel, i);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ActionPayload(url, mimeType, packageName, className, flags, extraKey, extraValue, intent);
    }
}
