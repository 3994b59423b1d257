/*
 * Forwards service callbacks to a MultiListenerDispatcher. Connect and disconnect dispatch the
 * same AdDescriptor::onEvent action. Messages are wrapped in a ListenerBinder, and a MessageEvent
 * is first converted to a RewardBalance from its type and amount, so both reach listeners in one
 * form. Shutdown calls onVideoEnd on the sink instead of dispatching.
 */
package unnamed;

public class ServiceEventBridge extends BaseService {
    public MultiListenerDispatcher eventSink;

    public ServiceEventBridge(ListenerBroadcaster2 buildLevelProvider, StartableSet timerFactory, TrackingConfig iLoggerWrapper, ListenerBroadcaster notificationFactory, ListenerBroadcaster3 securityMessageSender, Clock clock, ReadySetSubscriber jsonBuilderFactory, ConfigStore str, MultiListenerDispatcher eventSink, EtSetProvider iProcessIdProvider) {
        // Arguments go to the superclass in a different order than received: clock before str,
        // jsonBuilderFactory after it, and securityMessageSender last.
        super(buildLevelProvider, timerFactory, iLoggerWrapper, notificationFactory, clock, str, jsonBuilderFactory, iProcessIdProvider, securityMessageSender);
        this.eventSink = eventSink;
    }

    @Override
    public final void onConnected() {
        this.eventSink.dispatch(AdDescriptor::onEvent);
    }

    @Override
    public final void onDisconnected() {
        this.eventSink.dispatch(AdDescriptor::onEvent);
    }

    @Override
    public final void onMessage(RewardBalance message) {
        this.eventSink.dispatch(new ListenerBinder(message));
    }

    @Override
    public final void onEventReceived(MessageEvent messageEvent) {
        this.eventSink.dispatch(new ListenerBinder(new RewardBalance(messageEvent.getType(), messageEvent.getAmount())));
    }

    @Override
    public final void onShutdown() {
        this.eventSink.onVideoEnd();
    }
}
