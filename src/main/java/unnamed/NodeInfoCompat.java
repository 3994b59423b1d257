package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps an AccessibilityNodeInfo (NodeProviderCompat hands out info).
 */
public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
