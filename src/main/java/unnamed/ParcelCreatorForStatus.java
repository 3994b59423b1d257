/*
 * Rebuilds a StatusParcel from a parcel written as a run of tagged fields. Each header int carries
 * a field id in its low 16 bits, and the position returned by beginHeader bounds the read loop.
 * Ids 1 to 5 fill locals, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorForStatus implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beg = ParcelUtils2.beginHeader(parcel);
        // Defaults used when a field is absent from the parcel are false and 0.
        boolean ok = false;
        int status = 0;
        boolean billed = false;
        int preference = 0;
        int interval = 0;
        while (parcel.dataPosition() < beg) {
            int propId = parcel.readInt();
            // The low 16 bits of the header carry the field id
            switch (0xffff & propId) {
                case 1:
                    status = ParcelUtils2.readIntField(parcel, propId);
                    continue;
                case 2:
                    ok = ParcelUtils2.readBooleanField(parcel, propId);
                    continue;
                case 3:
                    billed = ParcelUtils2.readBooleanField(parcel, propId);
                    continue;
                case 4:
                    preference = ParcelUtils2.readIntField(parcel, propId);
                    continue;
                case 5:
                    interval = ParcelUtils2.readIntField(parcel, propId);
                    continue;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still reads.
                    ParcelUtils2.skipUnknownField(parcel, propId);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the bound once the loop ends.
        ParcelUtils2.ensureAtEnd(parcel, beg);
        return new StatusParcel(status, ok, billed, preference, interval);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusParcel[i];
    }
}
