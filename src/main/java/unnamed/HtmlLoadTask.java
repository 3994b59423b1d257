package unnamed;

public final class HtmlLoadTask implements Runnable {
    public final WebHost bridge;
    public final String html;

    public HtmlLoadTask(WebHost webViewBridge, String str) {
        this.bridge = webViewBridge;
        this.html = str;
    }

    @Override
    public final void run() {
        // The HTML is loaded as-is with UTF-8 encoding. It must run on the WebView's UI thread.
        this.bridge.adView.loadData(this.html, "text/html", "UTF-8");
    }
}
