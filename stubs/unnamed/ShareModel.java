package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Facebook share SDK internal (not rebuilt): the base of a share content model, parcelled by its subclasses. */
public abstract class ShareModel<P extends ShareModel, E> implements Parcelable {
    protected ShareModel(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
