package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the measurement SDK's event parcel (its service is not rebuilt): it carries no fields. */
public final class LinkInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LinkInfo> CREATOR = new Parcelable.Creator<LinkInfo>() {
        @Override
        public LinkInfo createFromParcel(Parcel parcel) {
            int end = ParcelUtils.readHeaderEnd(parcel);
            parcel.setDataPosition(end);
            return new LinkInfo();
        }

        @Override
        public LinkInfo[] newArray(int size) {
            return new LinkInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils2.finishObjectHeader(out, ParcelUtils2.beginObjectHeader(out, 20293));
    }
}
