package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The request info of an ad request (AdRequest3 field 19). Nothing in the app sets any of its fields, so it
 * is parcelled as an empty object; its creator skips whatever fields a sender adds.
 */
public final class RequestInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestInfoParcel> CREATOR = new Parcelable.Creator<RequestInfoParcel>() {
        @Override
        public RequestInfoParcel createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtils2.skipField(parcel, parcel.readInt());
            }
            ParcelUtils2.finishRead(parcel, end);
            return new RequestInfoParcel();
        }

        @Override
        public RequestInfoParcel[] newArray(int size) {
            return new RequestInfoParcel[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ParcelUtils2.finishObjectHeader(out, ParcelUtils2.beginObjectHeader(out, 20293));
    }
}
