/*
 * Keeps the default accessibility node info for a view but removes its collection info.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;


public class MaterialCalendarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public MaterialCalendarAccessibilityDelegate(View materialCalendarGridView) {

    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // Runs after super, so the null replaces whatever collection info the default filled in.
        nodeInfo.setCollectionInfo(null);
    }
}
