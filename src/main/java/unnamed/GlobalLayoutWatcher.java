/*
 * Registers one global layout listener twice, on the activity's decor-view tree observer and on
 * the watched view, and removes both registrations again. attach and detach flip isListening, so
 * repeated calls of either do nothing. The view registration is kept as a WeakGlobalLayoutListener
 * so detach can remove it from the observer it holds.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Watches for layout changes.
 */
public final class GlobalLayoutWatcher {
    public final View view;
    public Activity activity;
    public ViewTreeObserver.OnGlobalLayoutListener listener;
    public WeakGlobalLayoutListener viewListener;
    public boolean isListening;
    public boolean paused;
    public boolean wasAttached;

    /**
     * Constructor
     * @param activity Activity
     * @param view View
     * @param listener Callback
     */
    public GlobalLayoutWatcher(final Activity activity, final View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = activity;
        this.view = view;
        this.listener = listener;
    }

    /**
     * Get view tree observer
     * @param activity Activity
     * @return ViewTreeObserver
     */
    public static ViewTreeObserver getViewTreeObserver(final Activity activity) {
        // Returns null when the activity, its window or its decor view is missing, so every caller
        // must check for null.
        if (activity == null) {
            return null;
        }

        final Window window = activity.getWindow();
        if (window == null) {
            return null;
        }

        final View container = window.getDecorView();
        if (container == null) {
            return null;
        }

        final ViewTreeObserver treeObserver = container.getViewTreeObserver();

        return treeObserver;
    }

    /**
     * Attaches.
     */
    public final void attach() {
        if (!isListening) {
            if (listener != null) {
                // Listen on the activity's decor view as well as on the view itself
                if (activity != null) {
                    ViewTreeObserver treeObserver = getViewTreeObserver(activity);
                    if (treeObserver != null) {
                        treeObserver.addOnGlobalLayoutListener(listener);
                    }
                }

                // The returned wrapper is stored because detach must remove the wrapper, not the
                // raw listener.
                viewListener = ViewListeners.addGlobalLayoutListenerSafely(view, listener);
            }
            // Set even when listener is null, so a later attach does nothing.
            isListening = true;
        }
    }

    /**
     * Detach
     */
    public final void detach() {
        // With no activity, detach does nothing and isListening keeps its value.
        if (activity == null) {
            return;
        }

        if (isListening) {
            if (listener != null) {
                ViewTreeObserver treeObserver = getViewTreeObserver(activity);
                if (treeObserver != null) {
                    treeObserver.removeOnGlobalLayoutListener(listener);
                }
                // The observer comes from the wrapper, not from the view, because the view's
                // observer may have been replaced since attach.
                ViewTreeObserver viewObserver = viewListener != null ? viewListener.getObserver() : null;
                if (viewObserver != null) {
                    viewObserver.removeOnGlobalLayoutListener(viewListener);
                }
            }
            isListening = false;
        }
    }
}
