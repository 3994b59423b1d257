package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Play services internal.
/** A status code with two flags and two ints, as ParcelCreatorForStatus reads them (fields 1 to 5). */
public final class StatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreatorForStatus();
    public final int status;
    public final boolean ok;
    public final boolean billed;
    public final int preference;
    public final int interval;

    public StatusParcel(int status, boolean ok, boolean billed, int preference, int interval) {
        this.status = status;
        this.ok = ok;
        this.billed = billed;
        this.preference = preference;
        this.interval = interval;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(status);
        ParcelUtils2.writeHeader(parcel, 2, 4);
        parcel.writeInt(ok ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 3, 4);
        parcel.writeInt(billed ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 4, 4);
        parcel.writeInt(preference);
        ParcelUtils2.writeHeader(parcel, 5, 4);
        parcel.writeInt(interval);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
