package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * The view helpers the widget code calls under this name; each hands on to AndroidX ViewCompat.
 */
public final class UnhandledKeyEventManager {

    /** Next id for generated views; callers read it under all three names. */
    public static final AtomicInteger idCounter = new AtomicInteger(1);
    public static final AtomicInteger nextViewId = idCounter;
    public static final AtomicInteger animationCount = idCounter;

    private UnhandledKeyEventManager() {
    }

    /**
     * Per-view record (kept as the view's tag_unhandled_key_event_manager tag) of which view captured
     * each key code, and the last event looked at, for unhandled-key dispatch before API 28.
     */
    public static final class KeyTracker {
        /** Views that have unhandled-key listeners. */
        public static final ArrayList<WeakReference<View>> trackedViews = new ArrayList<>();

        public SparseArray<WeakReference<View>> capturedKeys;
        public WeakReference<KeyEvent> lastEvent;

        /** Offers the event to the view's unhandled-key listeners, newest first; true when one consumed it. */
        @SuppressWarnings("unchecked")
        public boolean dispatch(View view, KeyEvent event) {
            ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat> listeners =
                    (ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat>) view.getTag(
                            androidx.core.R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    if (listeners.get(i).onUnhandledKeyEvent(view, event)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public static ViewFadeAnimator animate(View view) {
        return new ViewFadeAnimator(view);
    }

    public static void offsetTopAndBottom(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    /** Keeps the styleable's attribute data on the view for the layout inspector (API 29+). */
    public static void saveAttributes(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }
}
