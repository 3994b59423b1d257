/*
 * Event handler that hides a native ads overlay: it casts the event target to an AdBridge, sets
 * its view to GONE and clears the owner's overlayVisible flag, ignoring the params map.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.Objects;

public final class NativeAdsOverlayHider implements EventListener {
  public final NativeAdsOverlay owner;

  public NativeAdsOverlayHider(NativeAdsOverlay owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Object target, Map params) {
    NativeAdsOverlay owner = this.owner;
    AdBridge adBridge = (AdBridge) target;
    Objects.requireNonNull(owner);
    ParcelUtils2.info("Hiding native ads overlay.");
    adBridge.getView().setVisibility(View.GONE);
    owner.state.overlayVisible = false;
  }
}
