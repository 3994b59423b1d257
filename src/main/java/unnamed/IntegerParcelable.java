/*
 * Parcelable holder for a single int. The value is written as field 2 inside a header-framed
 * layout and read back through the separate creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntegerParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntegerParcelable> CREATOR = new SingleIntParcelCreator();
    public final int value;

    public IntegerParcelable(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs the start position returned here, so the two calls must bracket
        // every field write.
        int headerStart = ParcelUtils2.beginObjectHeader(parcel, 20293);
        // Field 2 holds a 4-byte int
        ParcelUtils2.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelUtils2.finishObjectHeader(parcel, headerStart);
    }
}
