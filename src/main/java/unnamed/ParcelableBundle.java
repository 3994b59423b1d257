/*
 * Base for parcelable values whose entire state is one Bundle, built either from a Builder's
 * extras or read back from a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableBundle<
        P extends ParcelableBundle,
        E extends ParcelableBundle.Builder<P, E>>
        implements Parcelable {

    public final Bundle bundle;

    public ParcelableBundle(Parcel parcel) {
        // Reads with the class loader of Builder, so custom Parcelable values inside the bundle
        // resolve through the loader that loaded these classes.
        this.bundle = parcel.readBundle(Builder.class.getClassLoader());
    }

    public ParcelableBundle(Builder<P, E> builder) {
        // Clones the builder's extras, so later puts on the builder do not reach this instance;
        // Bundle.clone is shallow, so nested objects are shared.
        this.bundle = (Bundle) builder.extras.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public abstract static class Builder<
            P extends ParcelableBundle,
            E extends Builder<P, E>> {

        public Bundle extras;

        public Builder() {
            this.extras = new Bundle();
        }

    }

}
