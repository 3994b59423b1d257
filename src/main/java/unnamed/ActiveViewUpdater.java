/*
 * Runnable that, when run, passes its stored JSON payload to the bridge's evaluate call under the
 * name AFMA_updateActiveView, so the update can be posted to another thread.
 */
package unnamed;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {
    public final JSONObject json;
    public final AdBridge bridge;

    public ActiveViewUpdater(AdBridge bridge, JSONObject json) {
        this.bridge = bridge;
        this.json = json;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.bridge.evaluate("AFMA_updateActiveView", this.json);
    }
}
