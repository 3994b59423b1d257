package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Reads a ResponseInfoParcel as ResponseInfoParcel.writeToParcel writes it: fields 1 to 5
 * (version code, response id, mediation class name, cause, client binder).
 */
public final class ResponseInfoParcelCreator implements Parcelable.Creator<ResponseInfoParcel> {
    @Override
    public ResponseInfoParcel createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int versionCode = 0;
        String responseId = null;
        String mediationClassName = null;
        ResponseInfoParcel errorInfo = null;
        IBinder clientBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils2.getFieldId(header)) {
                case 1:
                    versionCode = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    responseId = ParcelUtils2.readString(parcel, header);
                    break;
                case 3:
                    mediationClassName = ParcelUtils2.readString(parcel, header);
                    break;
                case 4:
                    errorInfo = ParcelUtils2.readParcelable(parcel, header, ResponseInfoParcel.CREATOR);
                    break;
                case 5:
                    clientBinder = ParcelUtils2.readIBinder(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ResponseInfoParcel(versionCode, responseId, mediationClassName, errorInfo, clientBinder);
    }

    @Override
    public ResponseInfoParcel[] newArray(int size) {
        return new ResponseInfoParcel[size];
    }
}
