/*
 * Builds a ProviderBundle from seven injected providers. The constructor only stores the
 * providers. Each get() call asks all seven for a value in a fixed order and passes them to the
 * ProviderBundle constructor in that same order, so one factory can produce many bundles.
 */
package unnamed;

public final class ProviderBundleFactory implements Provider3 {
    public final Provider6<ListenerBroadcaster2> broadcasterProvider;
    public final Provider6<EventListenerSet> listenerSetProvider;
    public final Provider6<BundleCollector> collectorProvider;
    public final Provider6<ConfigStore> configStoreProvider;
    public final Provider6<Clock> clockProvider;
    public final Provider6<AdConfig2> adConfigProvider;
    public final Provider6<AdSlot2> adSlotProvider;

    public ProviderBundleFactory(Provider6<ListenerBroadcaster2> broadcaster, Provider6<EventListenerSet> listenerSet, Provider6<BundleCollector> collector, Provider6<ConfigStore> configStore, Provider6<Clock> clock, Provider6<AdConfig2> adConfig, Provider6<AdSlot2> adSlot) {
        this.broadcasterProvider = broadcaster;
        this.listenerSetProvider = listenerSet;
        this.collectorProvider = collector;
        this.configStoreProvider = configStore;
        this.clockProvider = clock;
        this.adConfigProvider = adConfig;
        this.adSlotProvider = adSlot;
    }

    @Override
    public final Object get() {
        ListenerBroadcaster2 broadcaster = this.broadcasterProvider.get();
        EventListenerSet listenerSet = this.listenerSetProvider.get();
        BundleCollector collector = this.collectorProvider.get();
        ConfigStore configStore = this.configStoreProvider.get();
        Clock clock = this.clockProvider.get();
        AdConfig2 adConfig = this.adConfigProvider.get();
        AdSlot2 adSlot = this.adSlotProvider.get();
        return new ProviderBundle(broadcaster, listenerSet, collector, configStore, clock, adConfig, adSlot);
    }
}
