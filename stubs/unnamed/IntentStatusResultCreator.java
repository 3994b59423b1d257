package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Play services internal.
/** Reads what IntentStatusResult.writeToParcel writes: 1 version, 2 status code, 3 intent. */
public final class IntentStatusResultCreator implements Parcelable.Creator<IntentStatusResult> {
    @Override
    public IntentStatusResult createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int version = 0;
        int statusCode = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils2.getFieldId(header)) {
                case 1:
                    version = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = ParcelUtils2.readInt(parcel, header);
                    break;
                case 3:
                    intent = ParcelUtils2.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new IntentStatusResult(version, statusCode, intent);
    }

    @Override
    public IntentStatusResult[] newArray(int size) {
        return new IntentStatusResult[size];
    }
}
