package unnamed;

import android.util.Base64;
import java.nio.charset.Charset;

public final class HtmlLoadTask implements Runnable {
    public final WebHost bridge;
    public final String html;

    public HtmlLoadTask(WebHost webViewBridge, String html) {
        this.bridge = webViewBridge;
        this.html = html;
    }

    @Override
    public final void run() {
        // The HTML is loaded as-is, passed base64-encoded from its UTF-8 bytes. It must run on the WebView's UI thread.
        this.bridge.adView.loadData(Base64.encodeToString(this.html.getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
    }
}
