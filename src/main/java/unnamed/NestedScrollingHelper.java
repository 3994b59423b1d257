/*
 * Implements the child side of Android nested scrolling for one view. It finds an ancestor willing
 * to take part, remembers it for each input type, and forwards pre-scroll, scroll, fling and stop
 * events to it. Type 0 (touch) and type 1 (non-touch) each keep their own parent; any other type
 * has none, so dispatches for it return false. Start and every dispatch do nothing unless
 * nestedScrollInProgress is true and startNestedScroll has stored a parent, and stopNestedScroll
 * forgets that parent. Each parent is reached through the newest nested-scrolling interface it
 * implements, and an AbstractMethodError from an older parent is logged and treated as no
 * response.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;

public class NestedScrollingHelper
{
    /**
     * Ancestor accepted for type 1 by startNestedScroll; stopNestedScroll(1) clears it.
     */
    public ViewParent nonTouchNestedParent;

    /**
     * Scratch pair used when a caller passes no consumed array; it is created on first need and
     * overwritten on each such call.
     */
    public int[] nestedScrollOffset;
    /**
     * Ancestor accepted for type 0 by startNestedScroll; stopNestedScroll(0) clears it.
     */
    public ViewParent touchNestedParent;
    /**
     * Gates start and every dispatch. No method here sets it, so the owner must make it true
     * before any nested scrolling happens.
     */
    public boolean nestedScrollInProgress;
    public final View view;

    /**
     * Flings go only to the touch parent. The result is the parent's answer on whether it consumed
     * the fling, or false when there is no parent or the parent lacks the method.
     */
    public boolean dispatchNestedFling(float velX, float velY, boolean consume) {
        if (!this.nestedScrollInProgress) {
            return false;
        }
        ViewParent nestedParent = getNestedParent(0);
        if (nestedParent != null) {
            View view = this.view;
            try {
                return nestedParent.onNestedFling(view, velX, velY, consume);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + nestedParent + " does not implement interface method onNestedFling", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Asks the touch parent whether it takes the whole fling before the view handles it; false
     * without a parent.
     */
    public boolean dispatchNestedPreFling(float velX, float velY) {
        if (!this.nestedScrollInProgress) {
            return false;
        }
        ViewParent nestedParent = getNestedParent(0);
        if (nestedParent != null) {
            View view = this.view;
            try {
                return nestedParent.onNestedPreFling(view, velX, velY);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + nestedParent + " does not implement interface method onNestedPreFling", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Lets the stored parent consume part of (dx, dy) before the view scrolls, and returns true if
     * it consumed anything. offsetInWindow receives how far the view moved in its window during
     * the call, found by reading the location before and after.
     */
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        int[] resolvedConsumed;
        if (this.nestedScrollInProgress) {
            ViewParent parent = getNestedParent(type);
            if (parent == null) {
                return false;
            }
            // A zero move sends nothing and reports a zero offset.
            if ((dx == 0) && (dy == 0)) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
                return false;
            }
            int startLeft = 0;
            int startTop = 0;
            if (offsetInWindow != null) {
                this.view.getLocationInWindow(offsetInWindow);
                startLeft = offsetInWindow[0];
                startTop = offsetInWindow[1];
            }
            // With no caller array, the parent's consumption lands in the shared scratch, and only
            // the boolean result reaches the caller.
            if (consumed == null) {
                if (this.nestedScrollOffset == null) {
                    this.nestedScrollOffset = new int[2];
                }
                resolvedConsumed = this.nestedScrollOffset;
            } else {
                resolvedConsumed = consumed;
            }
            // Cleared first, so a parent that consumes nothing leaves both values at 0 and the
            // method returns false.
            resolvedConsumed[0] = 0;
            resolvedConsumed[1] = 0;
            View child = this.view;
            // Plain ViewParents only receive type 0 calls. Non-touch events reach only
            // NestedScrollingParent2 parents.
            if ((parent instanceof NestedScrollingParent2)) {
                ((NestedScrollingParent2) parent).onNestedPreScroll(child, dx, dy, resolvedConsumed, type);
            } else if (type == 0) {
                try {
                    parent.onNestedPreScroll(child, dx, dy, resolvedConsumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedPreScroll", e);
                }
            }
            // For example, a top of 100 before the call and 70 after gives offsetInWindow[1] =
            // -30.
            if (offsetInWindow != null) {
                this.view.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] -= startLeft;
                offsetInWindow[1] -= startTop;
            }
            // True when the parent consumed anything on either axis.
            boolean remainingScroll = (resolvedConsumed[0] != 0) || (resolvedConsumed[1] != 0);
            return remainingScroll;
        }
        return false;
    }

    /**
     * Reports what the view scrolled and what it left over to the stored parent. It returns true
     * whenever any of the four deltas is nonzero, whatever the parent did.
     */
    public final boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (nestedScrollInProgress) {
            ViewParent viewParent = getNestedParent(type);
            if (viewParent == null) {
                return false;
            }
            if ((dxConsumed != 0) || (dyConsumed != 0) || (dxUnconsumed != 0) || (dyUnconsumed != 0)) {
                int[] resolvedConsumed;
                int startLeft = 0;
                int startTop = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startLeft = offsetInWindow[0];
                    startTop = offsetInWindow[1];
                }
                // Only the scratch is zeroed here; a caller's consumed array keeps its values, and
                // the parent's amounts are added to them.
                if (consumed == null) {
                    if (nestedScrollOffset == null) {
                        nestedScrollOffset = new int[2];
                    }
                    resolvedConsumed = this.nestedScrollOffset;
                    resolvedConsumed[0] = 0;
                    resolvedConsumed[1] = 0;
                } else {
                    resolvedConsumed = consumed;
                }

                View child = view;
                if ((viewParent instanceof NestedScrollingParent3)) {
                    ((NestedScrollingParent3) viewParent).onNestedScroll(child, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, resolvedConsumed);
                } else {
                    // A parent without NestedScrollingParent3 cannot report consumption, so all
                    // the leftover counts as consumed; dyUnconsumed 12 adds 12 to consumed[1].
                    resolvedConsumed[0] += dxUnconsumed;
                    resolvedConsumed[1] += dyUnconsumed;
                    if ((viewParent instanceof NestedScrollingParent2)) {
                        ((NestedScrollingParent2) viewParent).onNestedScroll(child, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    } else if (type == 0) {
                        try {
                            viewParent.onNestedScroll(child, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedScroll", e);
                        }
                    }
                }
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startLeft;
                    offsetInWindow[1] -= startTop;
                }
                return true;
            }
            // All four deltas are zero, so nothing is sent and the offset is reported as zero.
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Returns true at once if a parent is already stored for this type. Otherwise it walks up from
     * the direct parent and stops at the first ancestor whose onStartNestedScroll returns true,
     * stores it and sends onNestedScrollAccepted. It returns false if none accepts or
     * nestedScrollInProgress is false.
     */
    public boolean startNestedScroll(int axes, int type) {
        if (hasNestedScrollingParent(type)) {
            return true;
        }

        if (this.nestedScrollInProgress) {
            ViewParent parent = this.view.getParent();
            View child = this.view;
            View target = null;
            while (parent != null) {
                // The target is always this view, while child is the ancestor's own child on the
                // path down to it.
                target = this.view;

                boolean result = false;
                if ((parent instanceof NestedScrollingParent2)) {
                    result = ((NestedScrollingParent2) parent).onStartNestedScroll(child, target, axes, type);
                } else if (type == 0) {
                    try {
                        result = parent.onStartNestedScroll(child, target, axes);
                    } catch (AbstractMethodError e) {
                        Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onStartNestedScroll", e);
                    }
                }
                if (result) {
                    // Only types 0 and 1 are stored; for any other type the accept call still
                    // runs, but no parent is kept, so later dispatches find none.
                    if (type==0)
                        touchNestedParent = parent;
                    else if (type==1)
                        nonTouchNestedParent = parent;


                    if ((parent instanceof NestedScrollingParent2)) {
                        ((NestedScrollingParent2) parent).onNestedScrollAccepted(child, target, axes, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedScrollAccepted(child, target, axes);
                        } catch (AbstractMethodError e){
                            Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScrollAccepted", e);
                        }
                    }

                    return true;
                }
                // Moving child up lets each ancestor be told which of its own children holds the
                // scrolling view.
                if ((parent instanceof View)) {
                    child = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    /**
     * Tells the stored parent that scrolling of this type ended and forgets it, so the next start
     * searches again. It does nothing without a stored parent and does not check
     * nestedScrollInProgress.
     */
    public void stopNestedScroll(int type) {
        ViewParent parent = getNestedParent(type);
        if (parent != null) {
            View child = this.view;
            if ((parent instanceof NestedScrollingParent2)) {
                ((NestedScrollingParent2) parent).onStopNestedScroll(child, type);
            } else if (type == 0) {
                try {
                    parent.onStopNestedScroll(child);
                } catch (AbstractMethodError e)
                {
                    Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onStopNestedScroll", e);
                }
            }

            if (type==0)
                touchNestedParent = null;
            else if (type==1)
                nonTouchNestedParent = null;
        }
    }

    public NestedScrollingHelper(View view) {
        this.view = view;
    }

    /**
     * The boolean from the internal call is dropped.
     */
    public void dispatchNestedScrollWithOffset(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    /**
     * Uses the touch type and no consumed array, so the parent's consumption is written only into
     * the shared scratch.
     */
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    /**
     * Maps type 0 to the touch parent and 1 to the non-touch parent; any other value gives null.
     */
    public final ViewParent getNestedParent(int type) {

        if (type == 0) {
            return touchNestedParent;
        }else if (type == 1) {
            return nonTouchNestedParent;
        }

        return null;
    }

    public boolean hasNestedScrollingParent(int type) {
        return getNestedParent(type) != null;
    }
}
