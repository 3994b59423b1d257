/*
 * Holds an ID3 "APIC" picture frame (MIME type, optional description, picture type and raw image
 * bytes) and carries it across an Android Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: mimeType, description, pictureType, then
 * pictureData. The two must change together, or a frame read back would get its values in the
 * wrong fields. Equality and the hash cover all four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AttachedPictureFrame extends Id3Frame {
    public static final Parcelable.Creator<AttachedPictureFrame> CREATOR = new AttachedPictureFrameCreator();
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;
    public final String mimeType;


    public AttachedPictureFrame(String mimeType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = null;
        // This constructor always fixes the picture type at 3 and leaves the description null.
        this.pictureType = 3;
        this.pictureData = pictureData;
    }

    public AttachedPictureFrame(Parcel in) {
        super("APIC");
        this.mimeType = in.readString();
        this.description = in.readString();
        this.pictureType = in.readInt();
        this.pictureData = in.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // The exact class must match, so an instance of any other Id3Frame class is never
            // equal, even with the same ID.
            if (AttachedPictureFrame.class != obj.getClass()) {
                return false;
            }
            AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) obj;
            if (this.pictureType != attachedPictureFrame.pictureType) {
                return false;
            }
            if (!BufferConfig.areEqual(this.mimeType, attachedPictureFrame.mimeType)) {
                return false;
            }
            if (!BufferConfig.areEqual(this.description, attachedPictureFrame.description)) {
                return false;
            }
            // Arrays.equals compares byte contents, so two frames holding equal bytes in separate
            // arrays are equal.
            if (!Arrays.equals(this.pictureData, attachedPictureFrame.pictureData)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // 527 is 17 * 31, so this is the usual 17/31 hash chain. With pictureType 3 and mimeType,
        // description and pictureData all null: 530 * 31 = 16430, then 16430 * 31 = 509330, then
        // 509330 * 31 = 15789230.
        int result = ((this.pictureType + 527) * 31) + (this.mimeType != null ? this.mimeType.hashCode() : 0);
        int i2 = result * 31;
        if (this.description != null) {
            i = this.description.hashCode();
        }
        return ((i2 + i) * 31) + Arrays.hashCode(this.pictureData);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mimeType);
        dest.writeString(this.description);
        dest.writeInt(this.pictureType);
        dest.writeByteArray(this.pictureData);
    }
}
