/*
 * Forwards a successful asynchronous result, cast to a Map, to the AdWebView together with the
 * list and text captured at construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MapResultCallback implements AsyncResultListener {
    public final AdWebView owner;
    public final List list;
    public final String text;

    public MapResultCallback(AdWebView adWebView, List list, String text) {
        this.owner = adWebView;
        this.list = list;
        this.text = text;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failures are ignored.
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-Map result throws ClassCastException here.
        Map map = (Map) obj;
        this.owner.applyResult(map, this.list, this.text);
    }
}
