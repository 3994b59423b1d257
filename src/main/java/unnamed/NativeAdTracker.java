/*
 * Declares what a native-ad view tracker offers. This covers binding an ad's views, given as two
 * maps of named weak view references, reporting assets as a JSONObject, and saving and restoring
 * state through a Bundle. It also covers lifecycle calls such as pause, resume, unbind, destroy
 * and reset, and setters for listeners and the ad unit id.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface NativeAdTracker {
    /**
     * The maps hold views by weak reference under string keys, so they don't keep the views from
     * being garbage collected.
     */
    void bindClickableViews(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2);

    /**
     * Same view maps as bindClickableViews, plus the touch and click listeners to attach.
     */
    void bindViews(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void saveState(Bundle bundle);

    void restoreState(Bundle bundle);

    JSONObject collectAssets(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2);

    void unbind();

    void pause();

    void resume();

    void setupPreview(View view, Map<String, WeakReference<View>> assetVisibilities);

    void handleTouch(View view, MotionEvent motionEvent, View view2);

    void updateAssets(View view, View view2, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean z);

    void updateAdView(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean z);

    void removeClickListeners();

    void destroy();

    void reset();

    void detachView(View view);

    void setAdChoices(AdChoicesListener choices);

    void setUnconfirmedClickListener(UnconfirmedClickListener listener);

    void setListener(NativeAdTrackerListener listener);

    void setAdUnitId(String adUnitId);

    boolean isEnabled();

    boolean hasState(Bundle savedInstanceState);
}
