package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds IdentityKey from a parcel.
 */
public final class IdentityKeyCreator implements Parcelable.Creator<IdentityKey> {
    @Override
    public IdentityKey createFromParcel(Parcel parcel) {
        return new IdentityKey(parcel);
    }

    @Override
    public IdentityKey[] newArray(int size) {
        return new IdentityKey[size];
    }
}
