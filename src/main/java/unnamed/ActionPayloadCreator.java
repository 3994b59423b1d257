package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an ActionPayload from a parcel made of id-tagged fields.
 */
public final class ActionPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ActionPayload[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The low 16 bits of each field header give its id. Ids 2–8 fill the seven strings in
            // order and id 9 the Intent. Fields that are absent stay null, and unknown ids are
            // skipped, so extra fields do not break reading.
            switch (65535 & i) {
                case 2:
                    str = ParcelUtils2.createString(parcel, i);
                    break;
                case 3:
                    str2 = ParcelUtils2.createString(parcel, i);
                    break;
                case 4:
                    str3 = ParcelUtils2.createString(parcel, i);
                    break;
                case 5:
                    str4 = ParcelUtils2.createString(parcel, i);
                    break;
                case 6:
                    str5 = ParcelUtils2.createString(parcel, i);
                    break;
                case 7:
                    str6 = ParcelUtils2.createString(parcel, i);
                    break;
                case 8:
                    str7 = ParcelUtils2.createString(parcel, i);
                    break;
                case 9:
                    intent = ParcelUtils2.createParcelable(parcel, i, Intent.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ActionPayload(str, str2, str3, str4, str5, str6, str7, intent);
    }
}
