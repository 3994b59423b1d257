/*
 * Accessibility delegate for the clock face's value views. It fills the node info through the
 * wrapped delegate, then sets each value's traversal order after the view at the previous index.
 * It also describes each value as an item in a one-row collection.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.google.android.material.timepicker.ClockFaceView;
import com.solrerix.bigshot.R;

public class ClockFaceAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ClockFaceView clockFaceView;

    public ClockFaceAccessibilityDelegate(ClockFaceView clockFaceView) {
        this.clockFaceView = clockFaceView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        // Each host must carry an Integer under this tag, because unboxing a missing tag throws
        // NullPointerException.
        int index = (Integer) host.getTag(R.id.material_value_index);
        // Index 0 has no predecessor, so it gets no traversal constraint.
        if (index > 0) {
            View previous = clockFaceView.A.get(index - 1);
            // setTraversalAfter exists only from API 22, so older devices skip the ordering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                info.nodeInfo.setTraversalAfter(previous);
            }
        }
        // The index goes in as the third argument and the host's selection state as the last.
        info.setCollectionItemInfo(AccessibilityNodeWrapper.CollectionItem.obtain(0, 1, index, 1, false, host.isSelected()));
    }
}
