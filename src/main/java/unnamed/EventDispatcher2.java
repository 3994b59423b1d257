/*
 * Posts video size-change events to a handler's thread when a listener is present, and does
 * nothing otherwise.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public final class EventDispatcher2 {
    public final Handler handler;
    public final VideoEventListener listener;

    public EventDispatcher2(Handler handler, VideoEventListener videoEventListener) {
        // A listener requires a non-null handler, or NullPointerException is thrown. Without a
        // listener the handler is discarded, and dispatch never uses it.
        if (videoEventListener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.handler = handler;
        this.listener = videoEventListener;
    }

    public final void dispatchSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (this.listener != null) {
            this.handler.post(new ScrollRunnable(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
        }
    }

}
