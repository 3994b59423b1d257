package unnamed;

import androidx.collection.SimpleArrayMap;

// Stand-in for an internal of the ads SDK: the listeners and producers set on a native ad request.
public class RequestComponents {
    public final Object state;
    public Object observer;
    public Object mediaListener;
    public Object resultListener;
    public Object events;
    public Object fallbackConfig;
    public final SimpleArrayMap<String, Object> producers = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, ResultListener9> producerListeners = new SimpleArrayMap<>();

    public RequestComponents(Object state, Object unused) {
        this.state = state;
        // A builder's registry hands on what was set on it.
        if (state instanceof ComponentRegistry) {
            ComponentRegistry registry = (ComponentRegistry) state;
            observer = registry.observer;
            mediaListener = registry.mediaListener;
            resultListener = registry.resultListener;
            events = registry.events;
            producers.putAll(registry.producers);
            producerListeners.putAll(registry.producerListeners);
        }
    }

    public ResultListener9 createClient(String key) {
        return producerListeners.get(key);
    }
}
