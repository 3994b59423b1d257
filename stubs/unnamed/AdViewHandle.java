package unnamed;

import android.webkit.WebView;

// Stand-in for an internal of the ads SDK: the ad web view as its JavaScript engine drives it.
public interface AdViewHandle extends AdBridge {
    void addJsListener(String name, KeyMatcher matcher);

    void evaluateAsync(String name, EvaluateAdapter listener);

    boolean isReady();

    void logPage(String script);

    WebView getWebView();
}
