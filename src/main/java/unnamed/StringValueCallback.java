/*
 * Value callback that casts each value it receives to String; a value that is not a string throws
 * ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

public class StringValueCallback implements ValueCallback {
    public StringValueCallback(JavascriptInjector paymentPageState) {
    }

    @Override
    public void onReceiveValue(Object value) {

        String result = ((String) value);
    }
}
