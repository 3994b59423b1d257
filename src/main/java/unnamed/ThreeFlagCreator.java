/*
 * Parcel creator that rebuilds a ThreeFlag from boolean fields written with numbered headers. It
 * reads the end position of the object, then loops over field headers until that position. Fields
 * 2, 3 and 4 are stored and any other id is skipped, so a missing field stays false. ensureAtEnd
 * then checks that reading stopped where the header said.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreeFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // j marks the parcel position where this object's data ends, which bounds the loop below.
        int j = ParcelUtils2.readHeader(parcel);
        boolean pauseRequested = false;
        boolean customControlsRequested = false;
        boolean isFullscreen = false;
        while (parcel.dataPosition() < j) {
            int i = parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch ((char) i) {
                case 2:
                    boolean value = ParcelUtils2.readBoolean(parcel, i);
                    pauseRequested = value;
                    break;
                case 3:
                    boolean value2 = ParcelUtils2.readBoolean(parcel, i);
                    customControlsRequested = value2;
                    break;
                case 4:
                    boolean value3 = ParcelUtils2.readBoolean(parcel, i);
                    isFullscreen = value3;
                    break;
                // Unknown ids are skipped by their own length, so data carrying extra fields still
                // parses.
                default:
                    ParcelUtils2.skipUnknownField(parcel, i);
                    continue;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, j);
        return new ThreeFlag(pauseRequested, customControlsRequested, isFullscreen);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ThreeFlag[size];
    }
}
