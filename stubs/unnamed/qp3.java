package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): one shared reference a key.
public class qp3<T> extends SignalCache<T> {
    public AtomicReference<T> a(String key) {
        return getReference(key);
    }
}
