package unnamed;

/** Stand-in for the Google Mobile Ads SDK's JavaScript bridge: the web view holder it talks through. */
public class JavascriptBridgeBase {
    public WebViewHolder bridge;
}
