package unnamed;

import android.webkit.ValueCallback;

// Callback that receives a string value and discards it
public class StringValueCallback2 implements ValueCallback<String> {
    public StringValueCallback2(JavascriptInjector paymentPageState) {
    }

    @Override
    public void onReceiveValue( String str){
        String str2 = str;
    }
}
