/*
 * Parcelable bundle type; instances are built either from a Builder or by reading a Parcel through
 * the parent class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SharedContent extends ParcelableBundle<SharedContent, SharedContent.Builder> {
    public SharedContent(Parcel parcel) {
        super(parcel);
    }

    SharedContent(Builder builder) {
        super(builder);
    }

    /**
     * Android uses this creator to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<SharedContent> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SharedContent(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new SharedContent[i];
        }
    };

    public static final class Builder extends ParcelableBundle.Builder<SharedContent, Builder> {
    }
}
