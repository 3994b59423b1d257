/*
 * Parcelable that carries a name, an expiry time, a response info parcel and an extras bundle, and
 * writes them as numbered fields one to four in the safe-parcel layout.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TokenParcel> CREATOR = new
            TokenParcelCreator();
    public String name;
    public long expiryTime;
    public ResponseInfoParcel info;
    public Bundle extras;

    public TokenParcel(String name, long expiryTime,
                       ResponseInfoParcel info, Bundle extras) {
        this.name = name;
        this.expiryTime = expiryTime;
        this.info = info;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a position that finishHeader takes back at the end to close the
        // object, so every field must be written between those two calls.
        int headerPos = ParcelUtils2.beginHeader(parcel, 20293);
        ParcelUtils2.writeString(parcel, 1,
                name, false);
        // field 2 is a long of 8 bytes
        ParcelUtils2.writeHeader(parcel, 2, 8);
        parcel.writeLong(expiryTime);

        ParcelUtils2.writeParcelable(parcel, 3, info,
                flags, false);
        ParcelUtils2.writeBundle(parcel, 4, extras, false);
        ParcelUtils2.finishHeader(parcel, headerPos);

    }
}
