package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the SDK version. */
public final class SdkVersionFactory implements Provider3 {
    public SdkVersionFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
