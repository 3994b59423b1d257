package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the host app's info. */
public final class AppInfoFactory implements Provider3 {
    public AppInfoFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
