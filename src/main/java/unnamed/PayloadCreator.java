package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = s90.Z(parcel);
        int i = 0;
        Long l = null;
        Float f = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    i = s90.T(parcel, header);
                    break;
                case 2:
                    str2 = s90.w(parcel, header);
                    break;
                case 3:
                    j = s90.U(parcel, header);
                    break;
                case 4:
                    int size = s90.V(parcel, header);
                    if (size == 0) {
                        l = null;
                        break;
                    } else {
                        s90.i2(parcel, size, 8);
                        l = Long.valueOf(parcel.readLong());
                        break;
                    }
                case 5:
                    int size2 = s90.V(parcel, header);
                    if (size2 == 0) {
                        f = null;
                        break;
                    } else {
                        s90.i2(parcel, size2, 4);
                        f = Float.valueOf(parcel.readFloat());
                        break;
                    }
                case 6:
                    str = s90.w(parcel, header);
                    break;
                case 7:
                    str3 = s90.w(parcel, header);
                    break;
                case 8:
                    int size3 = s90.V(parcel, header);
                    if (size3 == 0) {
                        d = null;
                        break;
                    } else {
                        s90.i2(parcel, size3, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    }
                default:
                    s90.X(parcel, header);
                    break;
            }
        }
        s90.C(parcel, end);
        return new nz4(i, str2, j, l, f, str, str3, d);
    }

    @Override
    public final Object[] newArray(int size) {
        return new nz4[size];
    }
}
