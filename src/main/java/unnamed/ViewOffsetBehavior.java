package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * {@link CoordinatorLayout.Behavior} that lays out its child and then applies a stored
 * vertical offset to it.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public ViewOffsetHelper viewOffsetHelper;
    /**
     * Offset requested before the first layout, when no helper exists yet. onLayoutChild applies
     * it and then resets it to 0.
     */
    public int tempTopBottomOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    /**
     * Lays out the given {@code child} view through the parent's default layout with the given
     * {@code layoutDirection}.
     *
     * @param parent          the parent view to lay out the child with
     * @param child           the child view to lay out
     * @param layoutDirection the layout direction to apply
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {

        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Get the current vertical offset in px of the attached view.
     *
     * @return the px vertical offset being used or 0
     */
    public int getOffset() {

        return viewOffsetHelper != null ? viewOffsetHelper.targetTop : 0;
    }

    /**
     * Set the vertical offset to the given value.
     *
     * @param offset the px value to offset the view by
     * @return true if the offset has been changed
     */
    public boolean setOffset(int offset) {

        if (viewOffsetHelper != null) {
            // An unchanged offset is not reapplied, so true always means the view actually moved.
            if (viewOffsetHelper.targetTop != offset) {
                viewOffsetHelper.targetTop = offset;
                viewOffsetHelper.applyOffsets();
                return true;
            }
            return false;
        } else {
            // Before the first layout there is no helper, so the offset is stashed. The method
            // still returns false although an offset is pending.
            tempTopBottomOffset = offset;
        }
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {

        layoutChild(parent, child, layoutDirection);

        // Now let's make sure that the parent view's and our layout is in sync with the offset
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        // This must come after layoutChild, because getTop and getLeft have to read the position
        // the parent just assigned.
        viewOffsetHelper.initialTop = viewOffsetHelper.view.getTop();
        viewOffsetHelper.initialLeft = viewOffsetHelper.view.getLeft();
        // Reapplied on every layout pass, so the offset survives the parent repositioning the
        // view.
        viewOffsetHelper.applyOffsets();

        // Make sure we dispatch any stashed temp vertical offset
        if (tempTopBottomOffset != 0) {
            if (viewOffsetHelper.targetTop != tempTopBottomOffset) {
                viewOffsetHelper.targetTop = tempTopBottomOffset;
                viewOffsetHelper.applyOffsets();
            }
            tempTopBottomOffset = 0;
        }

        // Returning true tells CoordinatorLayout this behavior has already laid out the child.
        return true;
    }
}
