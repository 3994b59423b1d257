package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the SDK's info. */
public final class SdkInfoFactory implements Provider3 {
    public SdkInfoFactory(Object sdkVersion) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
