/*
 * Native ad view that also handles clicks and touches. It exposes its name, root view, state,
 * config and container, plus name-keyed weak references to its hidden, clickable and touchable
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface NativeAdView2 extends View.OnClickListener,View.OnTouchListener{

    String getViewName();

    View getRootView();

    AdState getAdState();

    ObjectWrapper getAdConfig();

    JSONObject getConfigJson();

    View findViewByName(String str);

    FrameLayout getContainer();

    Map<String, WeakReference<View>> getHiddenViews();

    Map<String, WeakReference<View>> getClickableViews();

    Map<String, WeakReference<View>> getTouchableViews();

    void setViewVisibility(String str, View view, boolean visible);
}
