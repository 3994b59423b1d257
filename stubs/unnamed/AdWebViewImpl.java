package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the client side of an ad's web view (no ad page is rendered here). */
public class AdWebViewImpl implements AdWebView {
    public final AdBridge bridge;
    public final RequestContext requestContext;
    public final boolean enabled;

    public AdWebViewImpl(AdBridge bridge, RequestContext requestContext, boolean enabled) {
        this.bridge = bridge;
        this.requestContext = requestContext;
        this.enabled = enabled;
    }

    @Override
    public Context getContext() {
        return bridge.getView().getContext();
    }

    @Override
    public void watchView(View view, Logger3 logger, int delay) {
    }

    @Override
    public void refreshRow(View view, Logger3 logger, int position) {
    }

    @Override
    public void applyResult(Map map, List list, String text) {
    }
}
