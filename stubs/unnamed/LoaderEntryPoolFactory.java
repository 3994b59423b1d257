package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the loader entry pool. */
public final class LoaderEntryPoolFactory implements Provider3 {
    public LoaderEntryPoolFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
