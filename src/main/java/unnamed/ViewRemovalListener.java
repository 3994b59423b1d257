/*
 * Listens for messages that name a child view by id and, on the main thread, removes that view
 * from the container and releases its handle in the owner's view registry. Messages the container
 * does not accept are dropped without any action.
 */
package unnamed;

import android.view.View;

/**
 * Entfernt auf eine Nachricht hin die zugehörige Kindansicht aus dem Container.
 */
public class ViewRemovalListener implements MessageListener2 {
    public final ContainerView viewManager;

    public ViewRemovalListener(ContainerView viewManager) {
        this.viewManager = viewManager;
    }

    @Override
    public void onMessage(final ActionMessage2 message) {
        if (!viewManager.isValidMessage(message)) {
            return;
        }

        // Map updates and view removal run on the main thread because they change the view tree.
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                int id = message.payload.optInt("id");
                AdOwner owner = AppState.getOwner();
                // Both maps lose the id before the check below, so when only one map held it, that
                // entry is still removed and an error is reported.
                View view = viewManager.viewsById.remove(Integer.valueOf(id));
                ManagedView child = viewManager.childViewsById.remove(Integer.valueOf(id));
                if (child != null && view != null) {
                    owner.getViewRegistry().release(child.handle);
                    viewManager.removeView(child);
                } else {
                    // Unbekannte ID: Fehler melden
                    owner.getErrorLog().report(message.type, "" + id);
                }
            }
        });
    }
}
