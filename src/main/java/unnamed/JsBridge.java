/*
 * Exposes notify to WebView JavaScript through @JavascriptInterface. Each non-null string is
 * parsed as a Uri and handed to the handler, and null strings are dropped.
 */
package unnamed;

import android.net.Uri;
import android.webkit.JavascriptInterface;

public final class JsBridge {
    public final JsMessageHandler handler;

    // The marker parameter is not used.
    public JsBridge(JsMessageHandler handler, JsBridgeMarker marker) {
        this.handler = handler;
    }

    @JavascriptInterface
    public final void notify(String string) {
        JsMessageHandler handler = this.handler;
        if (string != null) {
            handler.handleUri(Uri.parse(string));
        }
    }
}
