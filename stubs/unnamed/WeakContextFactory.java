package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of a weak reference to the app context. */
public final class WeakContextFactory implements Provider3 {
    public WeakContextFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
