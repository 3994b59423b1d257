package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Listener for {@link ViewTreeObserver.OnScrollChangedListener} that holds a {@link
 * WeakReference} to the original listeners object instead of a strong reference that the {@link
 * ViewTreeObserver} uses.
 */
public final class WeakScrollChangedListener extends ViewTreeObserverHolder
        implements ViewTreeObserver.OnScrollChangedListener {

    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    /**
     * @param view The View handed to the superclass.
     * @param listener The listener that scroll changes are forwarded to while it is still
     * reachable; once it is gone, this object removes itself from the observer.
     */
    public WeakScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        // Only a weak reference is kept, so registering with the observer does not keep the
        // listener alive.
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            // Once the listener has been collected, this wrapper unregisters itself; otherwise the
            // observer would keep calling it forever.
            ViewTreeObserver current = getObserver();
            // The observer may be unavailable, in which case nothing is removed.
            if (current != null) {
                current.removeOnScrollChangedListener(this);
            }
        }
    }
}
