package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The size of an ad slot as the ad service takes it (AdManagerCreator.newAdManager, AdResponseParcel field 3). Only the
 * view hierarchy signal reads its width and height; it is parcelled as an empty object, and its creator skips whatever
 * fields a sender adds.
 */
public final class AdSizeParcel extends AbstractSafeParcelable {
    /** The slot's width and height in pixels (0 when not set). */
    public int width;
    public int height;

    public static AdSizeParcel createDefault() {
        return new AdSizeParcel();
    }

    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new Parcelable.Creator<AdSizeParcel>() {
        @Override
        public AdSizeParcel createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtils2.skipField(parcel, parcel.readInt());
            }
            ParcelUtils2.finishRead(parcel, end);
            return new AdSizeParcel();
        }

        @Override
        public AdSizeParcel[] newArray(int size) {
            return new AdSizeParcel[size];
        }
    };

    /** The size of an ad shown in the alternate (full-screen) form; it parcels like any other. */
    public static AdSizeParcel createAlternate() {
        return new AdSizeParcel();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ParcelUtils2.finishObjectHeader(out, ParcelUtils2.beginObjectHeader(out, 20293));
    }
}
