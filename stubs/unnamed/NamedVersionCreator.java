package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google sign-in (Play services auth) internal (sign-in is not rebuilt).
/**
 * Reads a NamedVersion back in the field order its writeToParcel writes: name (1), legacy int
 * version (2), long version (3).
 */
public final class NamedVersionCreator implements Parcelable.Creator<NamedVersion> {
    @Override
    public final NamedVersion[] newArray(int size) {
        return new NamedVersion[size];
    }

    @Override
    public final NamedVersion createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // An absent long version reads as -1, so getVersion() falls back to the legacy one.
        long version = -1L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    name = ParcelUtils2.readString(parcel, header);
                    break;
                case 2:
                    legacyVersion = ParcelUtils2.readIntField(parcel, header);
                    break;
                case 3:
                    version = ParcelUtils2.readLong(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.finishRead(parcel, end);
        return new NamedVersion(name, legacyVersion, version);
    }
}
