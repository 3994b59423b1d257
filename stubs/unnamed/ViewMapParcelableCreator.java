package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Reads a ViewMapParcelable as its writeToParcel writes it: field 1 the view's binder, field 2 the
 * view map's binder.
 */
public final class ViewMapParcelableCreator implements Parcelable.Creator<ViewMapParcelable> {
    @Override
    public ViewMapParcelable createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        IBinder view = null;
        IBinder viewMap = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils2.getFieldId(header)) {
                case 1:
                    view = ParcelUtils2.readIBinder(parcel, header);
                    break;
                case 2:
                    viewMap = ParcelUtils2.readIBinder(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ViewMapParcelable(view, viewMap);
    }

    @Override
    public ViewMapParcelable[] newArray(int size) {
        return new ViewMapParcelable[size];
    }
}
