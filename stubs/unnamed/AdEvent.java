package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The paid event an ad reports (code, message, value), the parcel PaidEventListenerProxy sends:
 * field 1 code, 2 message, 3 value.
 */
public final class AdEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdEvent> CREATOR = new Parcelable.Creator<AdEvent>() {
        @Override
        public AdEvent createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.readHeader(parcel);
            int code = 0;
            String message = null;
            long value = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (65535 & header) {
                    case 1:
                        code = ParcelUtils2.readIntField(parcel, header);
                        break;
                    case 2:
                        message = ParcelUtils2.readString(parcel, header);
                        break;
                    case 3:
                        value = ParcelUtils2.readLong(parcel, header);
                        break;
                    default:
                        ParcelUtils2.skipField(parcel, header);
                        break;
                }
            }
            ParcelUtils2.finishRead(parcel, end);
            return new AdEvent(code, message, value);
        }

        @Override
        public AdEvent[] newArray(int size) {
            return new AdEvent[size];
        }
    };
    public final int code;
    public final String message;
    public final long value;

    public AdEvent(int code, String message, long value) {
        this.code = code;
        this.message = message;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelUtils2.beginObjectHeader(out, 20293);
        ParcelUtils2.writeFieldHeader(out, 1, 4);
        out.writeInt(this.code);
        ParcelUtils2.writeString(out, 2, this.message, false);
        ParcelUtils2.writeFieldHeader(out, 3, 8);
        out.writeLong(this.value);
        ParcelUtils2.finishObjectHeader(out, start);
    }
}
