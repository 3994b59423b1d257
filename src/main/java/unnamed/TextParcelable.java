/*
 * Parcelable holding a version number and two strings, written as tagged fields: an object header,
 * then field 1 with the version as an int, then fields 2 and 3 with the strings. CREATOR rebuilds
 * the object from this layout. The two-string constructor always sets the version to 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextParcelable> CREATOR = new ConfigParcelCreator();
    public final int version;
    public final String firstText;
    public final String secondText;

    public TextParcelable(String first, String second) {
        this.version = 1;
        this.firstText = first;
        this.secondText = second;
    }

    public TextParcelable(int version, String first, String second) {
        this.version = version;
        this.firstText = first;
        this.secondText = second;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is passed to finishObjectHeader at the end, which
        // closes the object around the fields written in between.
        int headerStart = ParcelUtils2.beginObjectHeader(parcel, 20293);
        int v = version;
        // The version is written by hand: a field 1 header with length 4, the byte size of one
        // int, then the int itself.
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(v);
        // The final false is passed to the string writer for each of the two text fields.
        ParcelUtils2.writeString(parcel, 2, firstText, false);
        ParcelUtils2.writeString(parcel, 3, secondText, false);
        ParcelUtils2.finishObjectHeader(parcel, headerStart);
    }
}
