package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class SlideDragCallback extends ViewDragHelper.Callback
{

    public int capturedLeft;
    public final DragLayout dragLayout;

    @Override
    public int clampViewPositionHorizontal(View view, int x, int dx)
    {
        // Horizontal position stays pinned to state.velocity, so the view only moves vertically.
        return dragLayout.state.velocity;
    }

    /**
     * y is kept in capturedLeft for onViewReleased. With mode 1, y is clamped to at least
     * slideRange; otherwise it is clamped to at most slideRange. Passing anchor marks
     * the owner as dragging.
     */
    @Override
    public int clampViewPositionVertical(View view, int y, int dy)
    {
        capturedLeft = y;
        DragLayout draglayout = dragLayout;
        DragLayout.DragState dragstate = draglayout.state;
        
        if (dragstate.mode == 1)
        {
            if (y >= dragstate.anchor)
            {
                DragLayout.Listener listener = draglayout.listener;

                if (listener != null)
                {
                    // Assumes any listener set here is a WrapperListener; any other type throws
                    // ClassCastException.
                    WrapperListener wrapperlistener = (WrapperListener)listener;
                    wrapperlistener.owner.dragging = true;
                }
            }

            if (y < dragstate.slideRange)
            {
                return dragstate.slideRange;
            } else
            {
                return y;
            }
        }

        if (y <= dragstate.anchor)
        {
            DragLayout.Listener listener1 = draglayout.listener;

            if (listener1 != null)
            {
                WrapperListener wrapperlistener1 = (WrapperListener)listener1;
                wrapperlistener1.owner.dragging = true;
            }
        }

        if (y > dragstate.slideRange)
        {
            return dragstate.slideRange;
        } else
        {
            return y;
        }
    }

    @Override
    public void onViewReleased(View view, float xVelocity, float yVelocity)
    {

        DragLayout.DragState dragstate = dragLayout.state;
        // Defaults to closed. While locked, a release always settles at slideRange.
        int destLeft = dragstate.slideRange;

        if (!dragLayout.locked)
        {

            if (dragstate.mode == 1)
            {

                // With mode 1, the view opens when released past startOffset or with
                // velocity above flingSpeed. The other direction uses the reversed
                // comparisons. Opening also sets locked.
                if (capturedLeft > dragstate.startOffset || yVelocity > dragstate.flingSpeed)
                {
                    destLeft = dragstate.endOffset;
                    dragLayout.locked = true;
                    DragLayout.Listener listener = dragLayout.listener;

                    if (listener != null)
                    {
                        WrapperListener wrapperlistener = (WrapperListener)listener;
                        wrapperlistener.owner.onDragFinished(null);
                    }
                }

            } else
            {

                if (capturedLeft < dragstate.startOffset || yVelocity < dragstate.flingSpeed)
                {
                    destLeft = dragstate.endOffset;
                    dragLayout.locked = true;
                    DragLayout.Listener listener1 = dragLayout.listener;

                    if (listener1 != null)
                    {
                        WrapperListener wrapperlistener1 = (WrapperListener)listener1;
                        wrapperlistener1.owner.onDragFinished(null);
                    }
                }
            }

        }


        // Only the vertical target changes; x stays at state.velocity. When settling starts, the view
        // is invalidated on the next animation frame so the motion continues.
        if(dragLayout.dragHelper.settleCapturedViewAt(dragLayout.state.velocity, destLeft))
        {

            AtomicInteger idCounter = UnhandledKeyEventManager.idCounter;
            dragLayout.postInvalidateOnAnimation();
        }

    }

    @Override
    public boolean tryCaptureView(View view, int i)
    {
        // Any child view may be captured.
        return true;
    }

    public SlideDragCallback(DragLayout draglayout)
    {
        super();

        dragLayout = draglayout;
    }

}
