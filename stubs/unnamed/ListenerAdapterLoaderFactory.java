package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the listener adapter loader. */
public final class ListenerAdapterLoaderFactory implements Provider3 {
    public ListenerAdapterLoaderFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
