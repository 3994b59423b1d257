/*
 * Adapts a NativeAdView2 to ClickTarget. Touches and the JSON config pass straight through, while
 * clicks reach the view only when it has a registered asset view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class ClickableViewHandler implements ClickTarget {
    public final AdViewGate adListener;
    public final NativeAdView2 clickHandler;
    public final ViewGroup container;

    public ClickableViewHandler(AdViewGate adViewGate, NativeAdView2 nativeAdView, ViewGroup viewGroup) {
        this.adListener = adViewGate;
        this.clickHandler = nativeAdView;
        this.container = viewGroup;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        // The view argument is null; only the motion event is forwarded.
        this.clickHandler.onTouch(null, motionEvent);
    }

    @Override
    public final void performClick() {
        NativeAdView2 handler = this.clickHandler;
        String[] assetNames = NativeAdAssets.ASSET_NAMES;
        // A click is forwarded, with container as the clicked view, only if some name in
        // NativeAdAssets.ASSET_NAMES maps to a non-null reference. A null map or no match drops
        // the click.
        Map<String, WeakReference<View>> touchableViews = handler.getTouchableViews();
        boolean found = false;
        if (touchableViews != null) {
            for (String assetName : assetNames) {
                if (touchableViews.get(assetName) != null) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            this.clickHandler.onClick(this.container);
        }
    }

    @Override
    public final JSONObject toJson() {
        return this.clickHandler.getConfigJson();
    }
}
