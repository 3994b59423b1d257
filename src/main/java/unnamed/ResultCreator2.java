/*
 * Rebuilds a BinderResult from a Parcel by reading tagged fields until the header's end position.
 * It fills version code, binder, status and two flags, and skips unknown ids.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here is the end position that bounds the field loop below and is
        // checked again after it.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // These defaults stand when a field is absent: version 0, both flags false, and null
        // status and binder.
        int versionCode = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        StatusInfo status = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int. For example, a header of 65541
            // (0x10005) gives id 5, which sets secondFlag.
            int fieldId = readInt & 65535;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Ids other than 1 to 5 are skipped, so unknown fields do not stop
                                // parsing.
                                ParcelUtils2.skipUnknownField(parcel, readInt);
                            } else {
                                secondFlag = ParcelUtils2.readBoolean(parcel, readInt);
                            }
                        } else {
                            firstFlag = ParcelUtils2.readBoolean(parcel, readInt);
                        }
                    } else {
                        status = ParcelUtils2.createParcelable(parcel, readInt, StatusInfo.CREATOR);
                    }
                } else {
                    iBinder = ParcelUtils2.readIBinder(parcel, readInt);
                }
            } else {
                versionCode = ParcelUtils2.readInt(parcel, readInt);
            }
        }
        // Runs after the loop to verify the read position matches the header's end.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new BinderResult(versionCode, iBinder, status, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderResult[size];
    }
}
