package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of an ad service graph's content repository. */
public final class RepositoryFactory implements Provider3 {
    public RepositoryFactory(Object context, Object executor, Object component, Object requestTransport, Object network, Object localSettings, Object settings) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
