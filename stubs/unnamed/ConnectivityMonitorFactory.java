package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the connectivity monitor. */
public final class ConnectivityMonitorFactory implements Provider3 {
    public ConnectivityMonitorFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
