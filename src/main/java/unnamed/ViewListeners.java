package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewListeners {

    /**
     * Registers a wrapper rather than the listener itself, and returns it for removal. When the
     * wrapper yields no observer, nothing is registered.
     */
    public static WeakGlobalLayoutListener addGlobalLayoutListenerSafely(
            final View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {

        final WeakGlobalLayoutListener weakListener = new WeakGlobalLayoutListener(view, listener);

        final ViewTreeObserver vto = weakListener.getObserver();
        if (vto != null) {
            vto.addOnGlobalLayoutListener(weakListener);
        }
        return weakListener;
    }

    /**
     * Same rule as the layout variant: no observer means no registration.
     */
    public static void addScrollChangedListenerSafely(
            final View view, final ViewTreeObserver.OnScrollChangedListener listener) {

        final WeakScrollChangedListener weakListener = new WeakScrollChangedListener(view, listener);

        final ViewTreeObserver vto = weakListener.getObserver();
        if (vto != null) {
            vto.addOnScrollChangedListener(weakListener);
        }
    }
}
