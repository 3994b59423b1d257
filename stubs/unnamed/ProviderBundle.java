package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the parts an ad's event handling is built from. */
public class ProviderBundle {
    public ProviderBundle(ListenerBroadcaster2 broadcaster, EventListenerSet listeners, BundleCollector collector, ConfigStore configStore,
            Clock clock, AdConfig2 adConfig, AdSlot2 adSlot) {
    }
}
