package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Reads a VersionInfo as VersionInfo.writeToParcel writes it: fields 1 to 3, major, minor and
 * patch.
 */
public final class IntTripleCreator implements Parcelable.Creator<VersionInfo> {
    @Override
    public VersionInfo createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        int patch = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils2.getFieldId(header)) {
                case 1:
                    major = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    minor = ParcelUtils2.readInt(parcel, header);
                    break;
                case 3:
                    patch = ParcelUtils2.readInt(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new VersionInfo(major, minor, patch);
    }

    @Override
    public VersionInfo[] newArray(int size) {
        return new VersionInfo[size];
    }
}
