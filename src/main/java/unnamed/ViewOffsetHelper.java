/*
 * Moves a view so that its offset from the recorded initial position equals the target offset on
 * each axis.
 */
package unnamed;

import android.view.View;

public class ViewOffsetHelper {
    public final View view;
    public int 	initialTop,
        initialLeft;

    public int targetTop,
        targetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        // Shifts by the remaining difference. With initialTop 10, current top 15 and targetTop 8,
        // the view moves by 8 - 5 = 3 and ends at top 18.
        UnhandledKeyEventManager.offsetTopAndBottom(this.view, this.targetTop - (this.view.getTop() - this.initialTop));
        UnhandledKeyEventManager.offsetLeftAndRight(this.view, this.targetLeft - (this.view.getLeft() - this.initialLeft));
    }
}
