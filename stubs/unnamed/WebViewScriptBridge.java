package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal web view script bridge (ads are not rebuilt). */
public interface WebViewScriptBridge extends ScriptBridge {
}
