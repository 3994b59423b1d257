/*
 * Parcelable carrying a View and a map of weakly held views across a binder: writeToParcel wraps
 * each in an ObjectWrapper2 binder under field ids 1 and 2, and the constructor unwraps the two
 * binders back to the objects.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ViewMapParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewMapParcelable> CREATOR = new ViewMapParcelableCreator();
    public final View view;
    public final Map<String, WeakReference<View>> viewMap;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object header; the returned position is passed to finishObjectHeader to close
        // it after both fields are written.
        int n = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeBinder(parcel, 1, new ObjectWrapper2<>(this.view), false);
        ParcelUtils2.writeBinder(parcel, 2, new ObjectWrapper2<>(this.viewMap), false);
        ParcelUtils2.finishObjectHeader(parcel, n);
    }

    public ViewMapParcelable(IBinder view, IBinder viewMap) {
        // Both casts are unchecked; a binder wrapping an object of another type fails with
        // ClassCastException here.
        this.view = (View) ObjectWrapper2.unwrap(ObjectWrapper.Stub.asInterface(view));
        this.viewMap =
                (Map<String, WeakReference<View>>) ObjectWrapper2.unwrap(ObjectWrapper.Stub.asInterface(
                        viewMap));
    }
}
