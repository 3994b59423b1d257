package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

// Stand-in for a Google Play services internal.
/** A named list of strings, as StringListParcelCreator reads it (1 values, 2 name). */
public final class StringListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringListHolder> CREATOR = new StringListParcelCreator();
    public final List<String> values;
    public final String name;

    public StringListHolder(List<String> values, String name) {
        this.values = values;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeStringList(parcel, 1, values, false);
        ParcelUtils2.writeString(parcel, 2, name, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
