/*
 * Runs the confirm script kept in the host's params inside the host's WebView, wrapped in an
 * immediately invoked function with a try/catch.
 */
package unnamed;

import android.webkit.ValueCallback;

public class ContestPaymentRunnable implements Runnable {
    public final JavascriptInjector host;

    public ContestPaymentRunnable(final JavascriptInjector host) {
        this.host = host;
    }

    public void run() {
        // Runs the page's confirm script; failures are reported through the Android bridge
        final StringBuilder sb = new StringBuilder("javascript:").append("(function() { try {");
        sb.append(host.params.get("confirmJs"));
        sb.append("}catch(e){Android.showLog('net banking confirm page error');}}());");
        final String string = sb.toString();
        // evaluateJavascript must be called on the WebView's UI thread; the empty callback
        // discards the script's result.
        host.webView.evaluateJavascript(string, (ValueCallback)new ValueCallback<String>() {
            public void onReceiveValue(final String s) {
            }
        });
    }
}
