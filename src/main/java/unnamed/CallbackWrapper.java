/*
 * Wraps an event listener so that it receives the object held by a weak reference instead of the
 * event source, and passes along the event's parameters.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CallbackWrapper<T> implements EventListener<Object> {
    public final EventListener<T> callback;
    public final WeakReference<T> reference;
    public final MessageBridge bridge;
    public final String key;

    public CallbackWrapper(MessageBridge bridge, WeakReference<T> anchorHandle, String anchorKey, EventListener<T> callback, AdViewDestroyer cleanUp) {
        this.bridge = bridge;
        this.reference = anchorHandle;
        this.key = anchorKey;
        this.callback = callback;
    }

    @Override
    public final void onEvent(Object ignoredEvent, Map<String, String> params) {
        T instance = reference.get();

        // Once the referenced object has been collected, the callback is skipped, and the key and
        // this wrapper go to the bridge's dispatchRequest.
        if (instance == null) {
            bridge.dispatchRequest(key, this);
            return;
        }

        callback.onEvent(instance, params);
    }
}
