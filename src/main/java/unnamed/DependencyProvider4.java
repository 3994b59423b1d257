package unnamed;

/**
 * Every get() builds a new DependencyBundle, pulling a fresh value from each of the four
 * providers.
 */
public final class DependencyProvider4 implements Provider5 {
    public final Provider5<ProvidedValue> configProvider;
    public final Provider5<MigrationRegistry> logNonAuctionProvider;
    public final Provider5<AdSlot> primaryClickHandlerProvider;
    public final Provider5<AdSlot> webViewProvider;

    public DependencyProvider4(Provider5<AdSlot> primaryClickHandlerProvider, Provider5<AdSlot> webViewProvider, Provider5<ProvidedValue> configProvider, Provider5<MigrationRegistry> logNonAuctionProvider) {
        this.primaryClickHandlerProvider = primaryClickHandlerProvider;
        this.webViewProvider = webViewProvider;
        this.configProvider = configProvider;
        this.logNonAuctionProvider = logNonAuctionProvider;
    }

    @Override
    public Object get() {
        // The argument order must match DependencyBundle's constructor. The two AdSlot providers
        // share a type, so swapping them would still compile.
        return new DependencyBundle(this.primaryClickHandlerProvider.get(), this.webViewProvider.get(), this.configProvider.get(), this.logNonAuctionProvider.get());
    }
}
