/*
 * A video ad event listener that reports no JSON info and ignores touches. On destroy it removes
 * the video media view from its owner's ad session.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public final class VideoAdListener implements VideoAdEventListener {
    public final OmidAdSessionProvider owner;

    public VideoAdListener(OmidAdSessionProvider owner) {
        this.owner = owner;
    }

    @Override
    public final JSONObject getJsonInfo() {
        return null;
    }

    @Override
    public final void onTouch(MotionEvent event) {
    }

    @Override
    public final void destroy() {
        AdSession omidSession = this.owner.omidSession;
        // The session may be absent. When it is present, the view is removed while holding the
        // session's lock.
        if (omidSession != null) {
            synchronized (omidSession) {
                omidSession.mediaViewHolder.removeView("_videoMediaView");
            }
        }
    }
}
