package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = s90.Z(parcel);
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 0xffff & readInt;
            if (fieldId == 1) {
                firstValue = s90.w(parcel, readInt);
            } else if (fieldId != 2) {
                s90.X(parcel, readInt);
            } else {
                secondValue = s90.w(parcel, readInt);
            }
        }
        s90.C(parcel, end);
        return new PairParcelable(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PairParcelable[i];
    }
}
