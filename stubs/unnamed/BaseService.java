package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ad event base (ads are not rebuilt): its callbacks do nothing unless a subclass says so. */
public class BaseService {
    public BaseService(ListenerBroadcaster2 releasables, StartableSet startables, Object listeners, ListenerBroadcaster broadcaster, Clock clock,
            ConfigStore configStore, ReadySetSubscriber readySubscriber, EtSetProvider loadListeners, ListenerBroadcaster3 broadcaster3) {
    }

    public void loadContent() {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    public void onMessage(RewardBalance message) {
    }

    public void onEventReceived(MessageEvent messageEvent) {
    }

    public void onShutdown() {
    }
}
