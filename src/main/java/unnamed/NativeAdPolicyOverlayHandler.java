/*
 * Shared event listener that logs and makes the bridge's view visible; the bridge must be an
 * AdBridge, and params is ignored.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class NativeAdPolicyOverlayHandler implements EventListener {

  public static final EventListener INSTANCE = new NativeAdPolicyOverlayHandler();

  @Override
  public final void onEvent(Object bridge, Map params) {
    AdBridge adsBridge = (AdBridge) bridge;
    ParcelUtils2.logInfo("Show native ad policy validator overlay.");

    adsBridge.getView().setVisibility(View.VISIBLE);
  }
}
