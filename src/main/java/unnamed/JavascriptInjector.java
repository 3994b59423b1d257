/*
 * Runs JavaScript in a WebView once, during construction, by loading a javascript: URL built from
 * the functionStart and functionEnd entries of the params map.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Map;

public class JavascriptInjector {

    public Map<String, String> params;
    public WebView webView;

    public JavascriptInjector(Activity activity, WebView webView, WebBridge bridge, Map<String,String> params) {
        this.params = params;
        this.webView = webView;

        StringBuilder functionBuilder = new StringBuilder("javascript:");

        // A missing key appends the text "null", because StringBuilder writes that for a null
        // reference. A null map throws NullPointerException.
        functionBuilder.append(this.params.get("functionStart"));
        functionBuilder.append(this.params.get("functionEnd"));

        this.webView.loadUrl(functionBuilder.toString());
    }
}
