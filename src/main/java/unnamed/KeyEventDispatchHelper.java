/*
 * Routes a key event to a window callback. On API 28 and above the event goes straight to the
 * supplied callback; below that it passes through a chain of fallbacks. For an activity, the
 * action bar first gets the menu key, then the window, then a per-view tracker that hands a key to
 * the view registered for its key code, and finally KeyEvent.dispatch. A dialog goes through its
 * key listener instead of the action bar. ActionBar.onMenuKeyEvent and Dialog.mOnKeyListener are
 * found once by reflection and cached in static fields. A flag records that each lookup was tried,
 * so a failed lookup is not repeated.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.razorpay.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper methods for dispatching key events.
 */
public class KeyEventDispatchHelper {

    /**
     * This flag is set after the first attempt to find Dialog.mOnKeyListener, whether or not the
     * attempt succeeded, so the reflective lookup runs at most once. The field stays null when the
     * lookup failed.
     */
    public static boolean dialogKeyLookedUp;
    public static Field dialogOnKeyListenerField;

    /**
     * This pair works the same way for ActionBar.onMenuKeyEvent. After a failed lookup the method
     * stays null and the menu key falls through to the window.
     */
    public static boolean menuKeyLookedUp;
    public static Method onMenuKeyEventMethod;

    /**
     * Before API 28, hands a key event that the target's tracker has not seen yet to the view
     * registered for its key code and returns true when such a view is registered. Always returns
     * false on API 28 and above.
     */
    public static boolean dispatchUnhandledKeyEvent(View target, KeyEvent event) {
        AtomicInteger viewIdCounter = UnhandledKeyEventManager.idCounter;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ArrayList<WeakReference<View>> trackedViews = UnhandledKeyEventManager.KeyTracker.trackedViews;
            // The tracker is stored in the target view's tag. Each view therefore has its own
            // tracker, created on first use and reused afterwards.
            UnhandledKeyEventManager.KeyTracker manager = (UnhandledKeyEventManager.KeyTracker) target.getTag(R.id.tag_unhandled_key_event_manager);
            if (manager == null) {
                manager = new UnhandledKeyEventManager.KeyTracker();
                target.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            // each event is looked at only once
            WeakReference lastEvent = manager.lastEvent;
            // The last event is compared by identity and held weakly. A repeated call with the
            // same event object returns false at once, and the tracker never keeps old events
            // alive.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.lastEvent = new WeakReference<>(event);
                WeakReference<View> reference = null;
                if (manager.capturedKeys == null) {
                    manager.capturedKeys = new SparseArray<>();
                }
                SparseArray<WeakReference<View>> capturedKeys = manager.capturedKeys;
                // On key up, the entry is removed as it is read, so the mapping for that key code
                // is cleared once the release is delivered. For any other action the entry is only
                // read and kept.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int index = capturedKeys.indexOfKey(event.getKeyCode());
                    if (index >= 0) {
                        reference = capturedKeys.valueAt(index);
                        capturedKeys.removeAt(index);
                    }
                }
                if (reference == null) {
                    reference = capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View receiver = reference.get();
                    // A registered receiver that has been collected or detached still counts as
                    // handled. For example, if key code 66 maps to a view that is gone, nothing
                    // receives the event, yet true is returned and later steps are skipped.
                    if (receiver != null && receiver.isAttachedToWindow()) {
                        manager.dispatch(receiver, event);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Dispatches a key event according to the type of the window callback. When the callback is
     * neither an activity nor a dialog, the originating view and then the handler get the event.
     */
    public static boolean dispatchKeyEventCompat(KeyEventCallback handler,
                                                 View originatingView,
                                                 Window.Callback windowCallback,
                                                 KeyEvent event) {

        // A null handler ends every path here, including the activity and dialog paths that never
        // call the handler.
        if (handler == null) {
            return false;
        }

        // From API 28 the handler alone decides the result, and none of the fallback steps below
        // run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return handler.dispatchKeyEvent2(event);
        } else if (windowCallback instanceof Activity) {

            Activity activityHandler = (Activity) windowCallback;
            // onUserInteraction runs first for every key, whether or not a later step handles it.
            activityHandler.onUserInteraction();
            Window w = activityHandler.getWindow();
            if (w.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activityHandler.getActionBar();
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!menuKeyLookedUp) {
                        try {
                            Class<?> actionBarClass = actionBar.getClass();
                            onMenuKeyEventMethod = actionBarClass.getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                            // ignore
                        }
                        menuKeyLookedUp = true;
                    }

                    boolean handled = false;
                    if (onMenuKeyEventMethod != null) {
                        try {
                            // An invoke that throws counts as not handled, so the event continues
                            // to the window.
                            handled = (Boolean) onMenuKeyEventMethod.invoke(actionBar, event);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // ignore
                        }
                    }
                    if (handled) {
                        return true;
                    }
                }
            }

            // The window gets the event first. If it declines, the decor view's tracker is tried,
            // then KeyEvent.dispatch with the decor's dispatcher state, which is null when there
            // is no decor.
            if (w.superDispatchKeyEvent(event)) {
                return true;
            } else {
                View decor = w.getDecorView();
                return dispatchUnhandledKeyEvent(decor, event)
                        || event.dispatch(activityHandler,
                        decor != null ? decor.getKeyDispatcherState() : null,
                        activityHandler);
            }

        } else if (windowCallback instanceof Dialog) {

            Dialog dialogHandler = (Dialog) windowCallback;
            if (!dialogKeyLookedUp) {
                try {
                    // The field is declared by Dialog itself and is not public, so
                    // getDeclaredField is used and setAccessible is needed before it can be read.
                    dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // ignore
                }
                dialogKeyLookedUp = true;
            }

            DialogInterface.OnKeyListener listener = null;
            if (dialogOnKeyListenerField != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) dialogOnKeyListenerField.get(dialogHandler);
                } catch (IllegalAccessException e) {
                    // ignore
                }
            }

            // The dialog's key listener is tried first, and the window sees the event only when
            // the listener is absent or declines it.
            if (listener != null && listener.onKey(dialogHandler, event.getKeyCode(), event)) {
                return true;
            } else {
                Window w = dialogHandler.getWindow();
                if (w.superDispatchKeyEvent(event)) {
                    return true;
                } else {
                    View decor = w.getDecorView();
                    return dispatchUnhandledKeyEvent(decor, event)
                            || event.dispatch(dialogHandler,
                            decor != null ? decor.getKeyDispatcherState() : null,
                            dialogHandler);
                }
            }

        } else {
            // For any other callback type, the originating view's tracker is tried first and
            // skipped when that view is null. The handler only sees events the tracker did not
            // take.
            return (originatingView != null && dispatchUnhandledKeyEvent(originatingView, event))
                    || handler.dispatchKeyEvent2(event);
        }
    }

    /**
     * Receives key events that the dispatcher passes on directly.
     */
    public interface KeyEventCallback {
        /**
         * This is called directly on API 28 and above, and as the last step for callbacks that are
         * neither an activity nor a dialog. Its return value becomes the dispatch result.
         */
        boolean dispatchKeyEvent2(KeyEvent event);
    }
}
