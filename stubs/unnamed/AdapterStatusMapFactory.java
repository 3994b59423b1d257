package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the adapters' status map. */
public final class AdapterStatusMapFactory implements Provider3 {
    public static final AdapterStatusMapFactory INSTANCE = new AdapterStatusMapFactory();

    @Override
    public final Object get() {
        return null;
    }
}
