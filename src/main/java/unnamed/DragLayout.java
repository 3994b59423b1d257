/*
 * Relative layout that lets a ViewDragHelper track touches and settle its child. applyState
 * derives the start and end offsets and fling speed from a DragState and the screen height.
 * onInterceptTouchEvent feeds events to the helper unless locked, and computeScroll keeps the
 * settle animation running frame by frame.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class DragLayout extends RelativeLayout {

    public ViewDragHelper dragHelper;
    public static final int TOP_MARGIN = (int) DimenUtils.dpToPx(28);
    public static final int BOTTOM_MARGIN = (int) DimenUtils.dpToPx(64);

    public Listener listener;
    public boolean locked;
    public DragState state;

    public DragLayout(Context context) {
        super(context);
        setClipChildren(false);
        // Sensitivity 1.0 is the helper's default touch slop; SlideDragCallback receives this
        // layout to decide drag bounds.
        dragHelper = ViewDragHelper.create(this, 1.0f, new SlideDragCallback(this));
    }

    public void applyState(DragState state) {
        this.state = state;
        int extent = state.topOffset + state.peekHeight;
        // topOffset and peekHeight cancel out, so endOffset is screen height plus BOTTOM_MARGIN; a
        // 2000 px screen gives 2000 + BOTTOM_MARGIN whatever the offsets.
        state.endOffset = ((Resources.getSystem().getDisplayMetrics().heightPixels - state.topOffset) - state.peekHeight) + extent + BOTTOM_MARGIN;
        state.flingSpeed = (int) DimenUtils.dpToPx(3000);
        // Mode 0 slides upward: the end is above the top by TOP_MARGIN and the fling speed turns
        // negative; with topOffset 100 and a TOP_MARGIN of 84, endOffset is -184 and startOffset
        // -61 (integer division).
        if (state.mode == 0) {
            state.endOffset = (-state.topOffset) - TOP_MARGIN;
            state.flingSpeed = -state.flingSpeed;
            state.startOffset = state.endOffset / 3;
            return;
        }
        // For any other mode the start is a third of topOffset plus twice slideRange; topOffset 90
        // and slideRange 50 give 130.
        state.startOffset = (state.topOffset / 3) + (state.slideRange * 2);
    }

    public static class DragState {
        public int peekHeight;
        public int slideRange;
        public int anchor;
        public int velocity;
        public int topOffset;
        public int mode;
        public int flingSpeed;
        public int endOffset;
        public int startOffset;
    }

    public interface Listener {
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling(true) advances the settle by one step; while it returns true another
        // frame is requested so computeScroll runs again.
        if (this.dragHelper.continueSettling(true)) {
            AtomicInteger atomicInteger = UnhandledKeyEventManager.animationCount;
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While locked, every event is intercepted and the drag helper sees none of them.
        if (locked) {
            return true;
        }
        int action = event.getAction();
        // Action 0 is ACTION_DOWN and 5 ACTION_POINTER_DOWN; a new finger clears locked on the
        // listener's owner, which needs listener to be a WrapperListener or the cast throws.
        if ((action == 0 || action == 5) && this.listener != null) {
            ((WrapperListener) this.listener).owner.locked = false;
        }
        this.dragHelper.processTouchEvent(event);
        // Returning false leaves the event to the children while the helper still tracks the
        // gesture.
        return false;
    }
}
