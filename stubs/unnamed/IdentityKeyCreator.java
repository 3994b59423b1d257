package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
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
