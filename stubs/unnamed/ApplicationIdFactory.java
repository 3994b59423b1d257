package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the application id. */
public final class ApplicationIdFactory implements Provider3 {
    public ApplicationIdFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
