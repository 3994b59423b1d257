/*
 * Parcelable pair of a text string and an extras Bundle, written in the ParcelUtils2
 * header-and-field layout.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBundle> CREATOR = new BundleResultCreator();
    public final String text;

    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens an object header, writes text as field 1 and extras as field 2, and closes the
        // header with the position it returned; neither value is written when null, because each
        // call passes false.
        int header = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeString(parcel, 1, this.text, false);
        ParcelUtils2.writeBundle(parcel, 2, this.extras, false);
        ParcelUtils2.finishObjectHeader(parcel, header);
    }

    public final Bundle extras;

    public StringBundle(String text, Bundle extras) {
        this.text = text;
        this.extras = extras;
    }
}
