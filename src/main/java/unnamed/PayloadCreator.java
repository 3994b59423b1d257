package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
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
                    i = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    str2 = ParcelUtils2.readString(parcel, header);
                    break;
                case 3:
                    j = ParcelUtils2.readLong(parcel, header);
                    break;
                case 4:
                    int size = ParcelUtils2.readSize(parcel, header);
                    if (size == 0) {
                        l = null;
                        break;
                    } else {
                        ParcelUtils2.checkSizeValue(parcel, size, 8);
                        l = Long.valueOf(parcel.readLong());
                        break;
                    }
                case 5:
                    int size2 = ParcelUtils2.readSize(parcel, header);
                    if (size2 == 0) {
                        f = null;
                        break;
                    } else {
                        ParcelUtils2.checkSizeValue(parcel, size2, 4);
                        f = Float.valueOf(parcel.readFloat());
                        break;
                    }
                case 6:
                    str = ParcelUtils2.readString(parcel, header);
                    break;
                case 7:
                    str3 = ParcelUtils2.readString(parcel, header);
                    break;
                case 8:
                    int size3 = ParcelUtils2.readSize(parcel, header);
                    if (size3 == 0) {
                        d = null;
                        break;
                    } else {
                        ParcelUtils2.checkSizeValue(parcel, size3, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    }
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new UserAttribute(i, str2, j, l, f, str, str3, d);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttribute[size];
    }
}
