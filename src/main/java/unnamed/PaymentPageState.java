package unnamed;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * A payment page shown in a WebView, with the page parameters its scripts come from (e.g.
 * "confirmJs", the script that confirms a net banking page).
 */
public class PaymentPageState {
    public final Map<String, String> params = new HashMap<>();
    public WebView webView;
}
