/*
 * Supplies a new AdSlotBundle on each get call, built from the current values of four injected
 * providers.
 */
package unnamed;

public final class DependencyProvider4 implements Provider6 {
    public final Provider6<ProvidedValue> configProvider;
    public final Provider6<MigrationRegistry> logNonAuctionProvider;
    public final Provider6<AdSlot> primaryClickHandlerProvider;
    public final Provider6<AdSlot> webViewProvider;

    public DependencyProvider4(Provider6<AdSlot> primaryClickHandlerProvider, Provider6<AdSlot> webViewProvider, Provider6<ProvidedValue> configProvider, Provider6<MigrationRegistry> logNonAuctionProvider) {
        this.primaryClickHandlerProvider = primaryClickHandlerProvider;
        this.webViewProvider = webViewProvider;
        this.configProvider = configProvider;
        this.logNonAuctionProvider = logNonAuctionProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per call, and the values are passed in this order: click
        // handler, web view, config, migration registry.
        return new AdSlotBundle(this.primaryClickHandlerProvider.get(), this.webViewProvider.get(), this.configProvider.get(), this.logNonAuctionProvider.get());
    }
}
