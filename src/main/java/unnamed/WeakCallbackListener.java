/*
 * Event listener that holds its controller through a weak reference, so registering it does not
 * keep the controller alive. Each event flushes the controller's eventHub if the controller still
 * exists, and is dropped otherwise.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCallbackListener
        implements EventListener<Object> {
    public WeakReference<AdOverlayController> target;

    public WeakCallbackListener(AdOverlayController adMobCustomTabsAdapter, AdOverlayConfig adMobCustomTabsAdapter2) {
        this.target = new WeakReference<>(adMobCustomTabsAdapter);
    }

    @Override
    public final void onEvent(Object paramT, Map<String, String> extras) {
        AdOverlayController adMobCustomTabsAdapter = this.target.get();
        if (adMobCustomTabsAdapter == null) {
            return;
        }
        adMobCustomTabsAdapter.eventHub.flush();
    }

}
