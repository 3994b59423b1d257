/*
 * Handles an httpTrack message from an ad web view by sending the URL under key u as a tracking
 * request with the view's context and version string.
 */
package unnamed;

import java.util.Map;

public final class HttpTrackHandler implements EventListener {

  public static final EventListener instance = new HttpTrackHandler();

  @Override
  public final void onEvent(Object videoIface, Map map) {
    AdWebView adWebView = (AdWebView) videoIface;
    String url = (String) map.get("u");
    // A message without u is only logged; nothing is sent.
    if (url == null) {
      ParcelUtils2.log("URL missing from httpTrack GMSG.");
      return;
    }
    new HttpTrackTask(
        adWebView.getContext(), ((AdWebViewInfoProvider) adWebView).getVersionInfo().versionString, url)
        .send();
  }
}
