/*
 * Posts a StoreDispatchRunnable carrying the given ViewMetrics onto the handler's thread only when
 * a listener is set; otherwise dispatch does nothing.
 */
package unnamed;

import android.os.Handler;

public final class ListenerPoster {
    public final Handler handler;
    public final Listener listener;

    public ListenerPoster(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatch(final ViewMetrics viewMetrics) {
        Listener listener = this.listener;
        if (listener != null) {
            this.handler.post(new StoreDispatchRunnable(this, viewMetrics));
        }
    }
}
