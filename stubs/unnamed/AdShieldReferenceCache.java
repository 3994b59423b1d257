package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Stand-in for an internal of the ads SDK's ad-shield signal client: one shared reference a key.
public class AdShieldReferenceCache<T> extends SignalCache<T> {
    public AtomicReference<T> a(String key) {
        return getReference(key);
    }
}
