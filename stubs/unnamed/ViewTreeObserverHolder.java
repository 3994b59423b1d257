package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

// Stand-in for a library internal that the first commit's library copy WeakScrollChangedListener names.
/**
 * Holds a view weakly, for listeners that must not keep it alive; getObserver gives the view's
 * live ViewTreeObserver, or null once the view is gone or the observer is dead.
 */
public abstract class ViewTreeObserverHolder {
    public final WeakReference<View> viewRef;

    public ViewTreeObserverHolder(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }
}
