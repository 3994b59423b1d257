/*
 * Takes a WebView JavaScript result string and discards it; the constructor argument is dropped.
 */
package unnamed;

import android.webkit.ValueCallback;

public class JsResultCallback implements ValueCallback<String> {
    public JsResultCallback(JavascriptInjector paymentPageState) {
    }

    @Override
    public void onReceiveValue(String value) {

    }
}
