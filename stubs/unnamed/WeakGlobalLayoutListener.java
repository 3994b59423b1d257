package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

// Stand-in for a library internal that the first commit's library copy ViewListeners names.
/**
 * Forwards global layouts to a listener held weakly; once the listener is collected, it removes
 * itself from the view's observer.
 */
public final class WeakGlobalLayoutListener extends ViewTreeObserverHolder
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
        } else {
            ViewTreeObserver current = getObserver();
            if (current != null) {
                current.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
