/*
 * Reads the visible text of a page shown in a WebView. When run, it evaluates a script that
 * returns an object holding document.body.innerText. The result goes to a WebViewContentCallback,
 * which the constructor builds around this runnable.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class JsEvaluationRunnable implements Runnable {
    public final Settings2 owner;
    public final Holder2 callback;
    public final WebView webView;
    public final boolean useDirect;

    public ValueCallback<String> resultCallback;

    @Override
    public final void run() {
        // If JavaScript is disabled, nothing is evaluated and the result callback is never called.
        if (webView.getSettings().getJavaScriptEnabled()) {
            try {
                webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", resultCallback);
            } catch (Throwable ignored) {
                resultCallback.onReceiveValue("");
                return;
            }
        }
    }

    public JsEvaluationRunnable(Settings2 owner, Holder2 callback, WebView webView, boolean useDirect) {
        this.owner = owner;
        this.callback = callback;
        this.webView = webView;
        this.useDirect = useDirect;
        resultCallback = new WebViewContentCallback(this);
    }
}
