/*
 * Holds a static weak map from views to registry objects. A view that is referenced only from this
 * map can be garbage-collected, and its entry then drops out.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class NativeAdHolderRegistry {
    public static WeakHashMap<View, NativeAdHolderRegistry> viewHolders = new WeakHashMap<>();

    public final void bindNativeAd(AdImageHolder adImageHolder) {
        ObjectWrapper containerView = (ObjectWrapper) adImageHolder.getWrapper();
        ParcelUtils2.log("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    }

    /**
     * Only logs the missing-container message; no state changes.
     */
    public final void reportMissingContainer(ObjectWrapper containerView) {
        ParcelUtils2.log("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    }
}
