/*
 * On an event, adds the stored web view to the owner's tracker holder and registers the holder's
 * update and untrack handlers on it for two active-view paths.
 */
package unnamed;

import java.util.Map;

public final class ViewRegistrationListener implements EventListener {
    public final ActiveViewOwner owner;
    public final AdBridge webView;

    public ViewRegistrationListener(ActiveViewOwner owner, AdBridge webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        final ActiveViewOwner owner = this.owner;
        final AdBridge webView = this.webView;
        final AdBridge adBridge = (AdBridge) obj;
        TrackerHolder holder = owner.trackerHolder;
        // The holder is locked, so the web view is added and its handlers registered as one step
        // for any other code that synchronizes on the same holder.
        synchronized (holder) {
            holder.webViews.add(webView);
            ListenerSet listener = holder.listeners;
            // Both handlers come from the holder's shared listener set, so every registered web
            // view gets the same handler objects.
            webView.registerHandler("/updateActiveView",
                    listener.updateHandler);
            webView.registerHandler("/untrackActiveViewUnit", listener.untrackHandler);
        }
    }
}
