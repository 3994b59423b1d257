package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for an internal of the ads SDK's signal collector: one shared reference a key (a package
// name), made on first use.
public class SignalCache<T> {
    public final ConcurrentHashMap<String, AtomicReference<T>> references = new ConcurrentHashMap<>();

    public AtomicReference<T> getReference(String key) {
        return references.computeIfAbsent(key, k -> new AtomicReference<>());
    }
}
