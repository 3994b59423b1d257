package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

// Stand-in for an internal of the ads SDK: the delegate of a native ad view, which keeps the asset
// views the app registers by name; the ad controller that would track them is not rebuilt.
public class NativeAdViewDelegateImpl extends NativeAdViewDelegateStub {
    public Map<String, View> assetViews = new HashMap<>();
    public ViewGroup adViewContainer;
    public ViewGroup overlayContainer;
    public View trackedView;
    public Object trackedListener;
    public NativeAdController controller;
    public boolean destroyed;

    public synchronized void setAssetView(String name, ObjectWrapper view) {
        if (!destroyed) {
            assetViews.put(name, (View) ObjectWrapper2.unwrap(view));
        }
    }

    public synchronized ObjectWrapper getAssetView(String name) {
        return destroyed ? null : ObjectWrapper2.wrap(assetViews.get(name));
    }

    public void setHeadlineView(ObjectWrapper view) {
        setAssetView("headline", view);
    }

    public void setBodyView(ObjectWrapper view) {
        setAssetView("body", view);
    }

    public void setCallToActionView(ObjectWrapper view) {
        setAssetView("call_to_action", view);
    }

    public void setIconView(ObjectWrapper view) {
        setAssetView("icon", view);
    }

    public void setMediaView(DeviceInfoService mediaContent) {
    }
}
