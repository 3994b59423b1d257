/*
 * Watches touches on a source view and starts forwarding the gesture to a popup's list view,
 * either once a drag leaves the view's bounds plus touch slop or once a long press fires.
 * Subclasses supply the popup and decide through onForwardingStarted whether forwarding begins.
 * While forwarding, each event is moved into the list's coordinates and handed to its
 * onForwardedEvent. Forwarding ends when the list stops handling events or on up or cancel, and
 * onForwardingStopped then runs. Two delayed runnables posted on ACTION_DOWN share the view's
 * message queue and are removed by cancelPendingPress.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Pointer id captured on ACTION_DOWN; reset to -1 on detach.
     */
    public int activePointerId;
    /**
     * Created lazily on the first ACTION_DOWN and reused afterwards.
     */
    public Runnable disallowInterceptRunnable;
    public boolean forwarding;
    /**
     * Set in the constructor to the average of the platform long-press and tap timeouts.
     */
    public final int longPressTimeout;
    public Runnable longPressRunnable;

    public abstract ShowableListMenu getPopup();

    public abstract boolean onForwardingStarted();

    /**
     * By default dismisses the popup if it is showing and returns true either way, which lets
     * onTouch end forwarding.
     */
    public boolean onForwardingStopped() {
        ShowableListMenu popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return true;
        } else {
            popup.dismiss();
            return true;
        }
    }

    public final float touchSlop;
    public final int tapTimeout;
    public final int[] tmpLocation;
    public final View view;

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Detaching resets forwarding and drops any pending disallow-intercept callback.
        forwarding = false;
        activePointerId = -1;
        Runnable runnable = disallowInterceptRunnable;
        if (runnable != null) {
            view.removeCallbacks(runnable);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        boolean wasForwarding = forwarding;
        boolean forwarded;
        if (wasForwarding) {
            View src = view;
            ShowableListMenu popup = getPopup();
            boolean forwardingHandled = false;
            if (popup != null && popup.isShowing()) {
                // The popup's list view must be an AnchorView; any other type throws
                // ClassCastException.
                AnchorView anchor = (AnchorView) popup.getListView();
                if (anchor != null && anchor.isShown()) {
                    // Translate the event from the source view's coordinates into the popup list's coordinates.
                    MotionEvent dst = MotionEvent.obtainNoHistory(ev);
                    // The source view's screen position is added and the list's is subtracted;
                    // e.g. source at (100,200), list at (80,300) and a touch at (10,5) give
                    // (30,-95). The source offset must be applied before tmpLocation is reused for
                    // the list.
                    int[] loc = tmpLocation;
                    src.getLocationOnScreen(loc);
                    dst.offsetLocation(loc[0], loc[1]);
                    int[] ancLoc = tmpLocation;
                    anchor.getLocationOnScreen(ancLoc);
                    dst.offsetLocation(-ancLoc[0], -ancLoc[1]);
                    boolean handled = anchor.onForwardedEvent(dst, activePointerId);
                    // Only the copy is recycled; ev itself is left for the caller.
                    dst.recycle();
                    int action = ev.getActionMasked();
                    // 1 is ACTION_UP and 3 is ACTION_CANCEL; these end forwarding even when the
                    // list handled them.
                    boolean noUpOrCancel = (action != 1) && (action != 3);
                    forwardingHandled = handled && noUpOrCancel;
                }
            }
            // Forwarding continues only while the list keeps handling events, or when an override
            // of onForwardingStopped returns false.
            if (!forwardingHandled && onForwardingStopped()) {
                forwarded = false;
            } else {
                forwarded = true;
            }
        } else {
            View host = view;
            // A disabled view never starts forwarding.
            boolean pendingPress = !host.isEnabled();
            if (pendingPress) {
                forwarded = false;
            } else {
                int action = ev.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Remembers the first pointer so later MOVE events track the same finger.
                        activePointerId = ev.getPointerId(0);
                        if (disallowInterceptRunnable == null) {
                            disallowInterceptRunnable = new DisallowInterceptRunnable();
                        }
                        // After tapTimeout the parent is asked not to intercept, and after
                        // longPressTimeout a long press may start forwarding.
                        host.postDelayed(disallowInterceptRunnable, tapTimeout);
                        if (longPressRunnable == null) {
                            longPressRunnable = new LongPressRunnable();
                        }
                        host.postDelayed(longPressRunnable, longPressTimeout);
                        forwarded = false;
                        // DOWN alone never starts forwarding; the false operand short-circuits, so
                        // onForwardingStarted is not called.
                        forwarded = forwarded && onForwardingStarted();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // findPointerIndex returns -1 when the tracked pointer is absent, which
                        // leaves forwarding off.
                        int activeIndex = ev.findPointerIndex(activePointerId);
                        boolean inBounds = false;
                        if (activeIndex >= 0) {
                            float x = ev.getX(activeIndex);
                            float y = ev.getY(activeIndex);
                            float slop = touchSlop;
                            // Bounds are the view's local size widened by touchSlop on every side;
                            // e.g. width 200 and slop 8 accept x from -8 up to, but not including,
                            // 208.
                            if (x >= -slop && y >= -slop && x < (float) (host.getRight() - host.getLeft()) + slop && y < (float) (host.getBottom() - host.getTop()) + slop) {
                                inBounds = true;
                            }
                            if (!inBounds) {
                                cancelPendingPress();
                                // Leaving the bounds cancels both pending runnables and claims the
                                // gesture from the parent before the subclass is asked to start.
                                host.getParent().requestDisallowInterceptTouchEvent(true);
                                forwarded = true;
                            } else {
                                forwarded = false;
                            }
                        } else {
                            forwarded = false;
                        }
                        forwarded = forwarded && onForwardingStarted();
                        break;
                    case MotionEvent.ACTION_UP:
                    case 3:
                        // Up or cancel only clears pending runnables.
                        cancelPendingPress();
                        forwarded = false;
                        forwarded = forwarded && onForwardingStarted();
                        break;
                    default:
                        forwarded = false;
                        forwarded = forwarded && onForwardingStarted();
                        break;
                }
            }
            // When forwarding has just begun, a synthetic ACTION_CANCEL is sent so the source view
            // ends its own handling of the gesture.
            if (forwarded) {
                long now = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        forwarding = forwarded;
        // The event is consumed while forwarding and also on the event that ends it.
        if (forwarded || wasForwarding) {
            return true;
        }
        return false;
    }

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // E.g. with a 500 ms long-press timeout and a 100 ms tap timeout this is (500 + 100) / 2 =
        // 300 ms.
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
        tmpLocation = new int[2];
    }

    /**
     * Fires longPressTimeout after DOWN unless cancelled. It clears the other pending callback and
     * starts forwarding only when the view is enabled, not long-clickable and the subclass agrees.
     * It then sets forwarding directly, since no touch event is passing through onTouch at that
     * moment.
     */
    public class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            ForwardingTouchListener outer = ForwardingTouchListener.this;
            outer.cancelPendingPress();
            View view = outer.view;
            if (view.isEnabled() && !view.isLongClickable() && outer.onForwardingStarted()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long now = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
                outer.forwarding = true;
            }
        }
    }

    /**
     * Posted for tapTimeout after DOWN, it keeps the parent from intercepting the rest of the
     * gesture and does nothing when the view has no parent.
     */
    public class DisallowInterceptRunnable implements Runnable {
        @Override
        public void run() {
            View view = ForwardingTouchListener.this.view;
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Removing a runnable that is not queued has no effect, so this may run at any point in a
     * gesture.
     */
    public final void cancelPendingPress() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }
}
