/*
 * Forwards video end, pause and play events from the ad's video lifecycle to the ad's remote event
 * sender. Each event looks up the sender again through getVideoController. It does nothing when
 * there is no video host or the lookup fails, and it logs a RemoteException from the send instead
 * of throwing it.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoEndCallbackStub extends VideoController.VideoLifecycleCallbacks {
    public final AdHolder2 ad;

    public VideoEndCallbackStub(AdHolder2 ad) {
        super();
        this.ad = ad;
    }

    /**
     * Returns null both when the ad has no video host and when asking the host for its sender
     * throws RemoteException. Callers therefore cannot tell the two cases apart.
     */
    public static VideoEventSender getVideoController(AdHolder2 adHolder) {
        VideoHost controller = adHolder.getVideoHost();
        if (controller == null) {
            return null;
        } else {
            try {
                return controller.getEventSender();
            } catch (RemoteException e) {
                return null;
            }
        }
    }

    @Override
    public final void onVideoEnd() {
        // The sender is looked up on every event, so a host that changes or goes away between
        // events is picked up.
        VideoEventSender controller = getVideoController(ad);
        if (controller == null) {
            return;
        }

        try {
            controller.sendVideoEnd();
        } catch(RemoteException e) {
            ParcelUtils2.logError("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPause() {
        VideoEventSender controller = getVideoController(ad);
        if (controller == null) {
            return;
        }
        try {
            controller.sendVideoPause();
        } catch(RemoteException e) {
            ParcelUtils2.logError("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPlay() {
        VideoEventSender controller = getVideoController(ad);
        if (controller == null) {
            return;
        }
        try {
            controller.sendVideoPlay();
        } catch(RemoteException e) {
            ParcelUtils2.logError("Unable to call onVideoEnd()", e);
        }
    }
}
