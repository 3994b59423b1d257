/*
 * Holds a fixed color description that can be passed through an Android Parcel: color space, bit
 * depth, transfer and an optional byte array. Equality and hashing use all four values and compare
 * the byte arrays by content; the hash is computed on first use and then cached. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them. An int flag says
 * whether the bytes follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
    public static final Parcelable.Creator<ColorInfo> CREATOR = new ColorInfoCreator();
    /**
     * Zero means the hash has not been computed yet, so a hash that really comes out as 0 is
     * recomputed on every call.
     */
    public int hashCodeCache;
    public final int bitDepth;
    public final int colorSpace;
    public final int colorTransfer;
    public final byte[] infoBytes;

    public ColorInfo(int colorSpace, int bitDepth, int colorTransfer, byte[] infoBytes) {
        this.colorSpace = colorSpace;
        this.bitDepth = bitDepth;
        this.colorTransfer = colorTransfer;
        this.infoBytes = infoBytes;
    }

    public ColorInfo(Parcel parcel) {
        this.colorSpace = parcel.readInt();
        this.bitDepth = parcel.readInt();
        this.colorTransfer = parcel.readInt();
        // A flag of 0 means no array was written and infoBytes stays null; any nonzero flag reads
        // the array.
        this.infoBytes = parcel.readInt() != 0 ? parcel.createByteArray() : null;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ColorInfo.class == obj.getClass()) {
                ColorInfo colorInfo = (ColorInfo) obj;
                return this.colorSpace == colorInfo.colorSpace && this.bitDepth == colorInfo.bitDepth && this.colorTransfer == colorInfo.colorTransfer && Arrays.equals(this.infoBytes, colorInfo.infoBytes);
            }
        }
        return false;
    }

    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            // This is a 31-multiplier chain seeded with 527 (17 times 31); a null infoBytes adds
            // Arrays.hashCode(null), which is 0.
            this.hashCodeCache = ((((((527 + this.colorSpace) * 31) + this.bitDepth) * 31) + this.colorTransfer) * 31) + Arrays.hashCode(this.infoBytes);
        }
        return this.hashCodeCache;
    }

    public final String toString() {
        int colorSpace = this.colorSpace;
        int bitDepth = this.bitDepth;
        int colorTransfer = this.colorTransfer;
        boolean hasInfo = this.infoBytes != null;
        StringBuilder stringBuilder = new StringBuilder(55);
        stringBuilder.append("ColorInfo(");
        stringBuilder.append(colorSpace);
        stringBuilder.append(", ");
        stringBuilder.append(bitDepth);
        stringBuilder.append(", ");
        stringBuilder.append(colorTransfer);
        stringBuilder.append(", ");
        // Only whether bytes are present is printed, not their content.
        stringBuilder.append(hasInfo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.colorSpace);
        parcel.writeInt(this.bitDepth);
        parcel.writeInt(this.colorTransfer);
        parcel.writeInt(this.infoBytes != null ? 1 : 0);
        if (this.infoBytes != null) {
            parcel.writeByteArray(this.infoBytes);
        }
    }
}
