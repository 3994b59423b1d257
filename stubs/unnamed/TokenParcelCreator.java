package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Reads a TokenParcel as TokenParcel.writeToParcel writes it: fields 1 to 4 (name, expiry time,
 * response info, extras).
 */
public final class TokenParcelCreator implements Parcelable.Creator<TokenParcel> {
    @Override
    public TokenParcel createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String name = null;
        long expiryTime = 0;
        ResponseInfoParcel info = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils2.getFieldId(header)) {
                case 1:
                    name = ParcelUtils2.readString(parcel, header);
                    break;
                case 2:
                    expiryTime = ParcelUtils2.readLong(parcel, header);
                    break;
                case 3:
                    info = ParcelUtils2.readParcelable(parcel, header, ResponseInfoParcel.CREATOR);
                    break;
                case 4:
                    extras = ParcelUtils2.readBundle(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new TokenParcel(name, expiryTime, info, extras);
    }

    @Override
    public TokenParcel[] newArray(int size) {
        return new TokenParcel[size];
    }
}
