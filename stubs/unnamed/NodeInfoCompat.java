package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Wraps an AccessibilityNodeInfo (NodeProviderCompat hands out info).
 */
public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
