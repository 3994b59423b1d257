/*
 * Handles a close event by casting the sender to AdBridge, closing its overlay view if one exists,
 * then closing at most one AdOverlay, with the interstitial one taking priority.
 */
package unnamed;

import java.util.Map;

public final class CloseOverlayHandler implements EventListener {

    @Override
    public final void onEvent(Object obj, Map map) {
        AdBridge adBridge = (AdBridge) obj;
        if (adBridge.getOverlayView() != null) {
            adBridge.getOverlayView().closeOverlay();
        }

        AdOverlay interstitialOverlay = adBridge.getInterstitialOverlay();
        if (interstitialOverlay != null) {
            interstitialOverlay.close();
            return;
        }

        AdOverlay overlay = adBridge.getOverlay();
        if (overlay != null) {
            overlay.close();
            return;
        }
        // Logged when neither AdOverlay exists, even if an overlay view was closed above.
        ParcelUtils2.logWarning("A GMSG tried to close something that wasn't an overlay.");
    }
}
