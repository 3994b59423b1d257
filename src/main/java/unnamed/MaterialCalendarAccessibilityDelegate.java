package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public class MaterialCalendarAccessibilityDelegate extends AccessibilityDelegateHelper {
    public MaterialCalendarAccessibilityDelegate(MaterialCalendarGridView materialCalendarGridView) {

    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        // Order matters: the wrapped delegate fills the node first, and only then is its
        // collection info removed.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.unwrapped);
        nodeInfo.setCollectionInfo(null);
    }
}
