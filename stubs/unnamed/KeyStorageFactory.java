package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the key storage. */
public final class KeyStorageFactory implements Provider3 {
    public KeyStorageFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
