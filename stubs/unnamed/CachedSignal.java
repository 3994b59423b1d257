package unnamed;

// Stand-in for an internal of the ads SDK: a signal that a request service keeps in its expiring cache.
public class CachedSignal implements BundleConsumer<Object> {
    @Override
    public void apply(Object target) {
    }
}
