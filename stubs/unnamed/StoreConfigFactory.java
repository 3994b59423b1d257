package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the store's schema manager. */
public final class StoreConfigFactory implements Provider3 {
    public StoreConfigFactory(Object context, Object schemaVersion) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
