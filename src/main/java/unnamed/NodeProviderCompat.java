/*
 * Bridges the platform AccessibilityNodeProvider to overridable methods on this class. The
 * no-argument constructor builds a FocusingNodeProviderBridge that holds this instance, so the
 * platform's calls for node creation, focus lookup and actions are forwarded to createNodeInfo,
 * findFocusedNode and performActionCompat. The base versions of those three return null or false,
 * so subclasses override the ones they need.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;
import java.util.Objects;

public class NodeProviderCompat {

    // Platform provider; by default a bridge that delegates back to this instance.
    public final Object provider;

    /**
     * Adds findFocus to the base bridge, routing focus lookups to findFocusedNode.
     */
    public static class FocusingNodeProviderBridge extends NodeProviderBridge {
        public FocusingNodeProviderBridge(NodeProviderCompat compat) {
            super(compat);
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public AccessibilityNodeInfo findFocus(int focus) {
            NodeInfoCompat compatInfo = compat.findFocusedNode(focus);
            // A null from the compat side passes through as null; otherwise the wrapped platform
            // node in info is returned.
            return compatInfo == null ? null : compatInfo.info;
        }
    }

    /**
     * Forwards platform accessibility calls to the NodeProviderCompat given at construction,
     * unwrapping each NodeInfoCompat result to its platform node.
     */
    public static class NodeProviderBridge extends AccessibilityNodeProvider {
        public final NodeProviderCompat compat;

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            NodeInfoCompat compatInfo = compat.createNodeInfo(virtualViewId);
            return compatInfo == null ? null : compatInfo.info;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String searched, int virtualViewId) {
            Objects.requireNonNull(compat);
            return null;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            // The action's result comes straight from performActionCompat, which returns false
            // unless overridden.
            return compat.performActionCompat(virtualViewId, action, arguments);
        }

        public NodeProviderBridge(NodeProviderCompat compat) {
            this.compat = compat;
        }
    }

    public NodeProviderCompat() {
        this.provider = new FocusingNodeProviderBridge(this);
    }

    /**
     * Stores a provider object as given, with no bridge created, so calls reach this instance only
     * if that object forwards them.
     */
    public NodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    public NodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat findFocusedNode(int focus) {
        return null;
    }

    public boolean performActionCompat(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
