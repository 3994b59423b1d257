/*
 * Rebuilds a DataBundle from a Parcel written in a tagged-field layout. After a header read that
 * gives the end position, it loops reading one int id per field, switches on the id's low 16 bits
 * to pick a reader, and skips ids it does not know. Fields missing from the parcel keep defaults
 * of 0, false or null, and newArray supplies typed arrays as Parcelable.Creator requires.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ContestParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtils2.readHeader(parcel);
        long firstValue = 0L;
        long secondValue = 0L;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        Bundle extras = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            final int id = parcel.readInt();
            // Only the low 16 bits select the field; the full id is still passed on to each reader
            // and to the skip call.
            switch (id & 0xFFFF) {
                case 1: {
                    firstValue = ParcelUtils2.readLong(parcel, id);
                    break;
                }
                case 2: {
                    secondValue = ParcelUtils2.readLong(parcel, id);
                    break;
                }
                case 3: {
                    flag = ParcelUtils2.readBoolean(parcel, id);
                    break;
                }
                case 4: {
                    firstText = ParcelUtils2.readString(parcel, id);
                    break;
                }
                case 5: {
                    secondText = ParcelUtils2.readString(parcel, id);
                    break;
                }
                case 6: {
                    thirdText = ParcelUtils2.readString(parcel, id);
                    break;
                }
                case 7: {
                    extras = ParcelUtils2.readBundle(parcel, id);
                    break;
                }
                default: {
                    // Unknown ids are skipped instead of failing, so the loop keeps moving toward
                    // end and the known fields are still read.
                    ParcelUtils2.skipUnknownField(parcel, id);
                    break;
                }
            }
        }
        ParcelUtils2.finishParcel(parcel, end);
        // The constructor takes the boolean before the three strings, so the argument order here
        // differs from the tag order.
        return new DataBundle(firstValue, secondValue, flag, firstText, secondText, thirdText, extras);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new DataBundle[n];
    }
}
