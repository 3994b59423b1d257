/*
 * Forwards each ad callback event to an optional sink as a RequestKey built from its code, message
 * and value; with no sink, events are dropped.
 */
package unnamed;

public final class EventForwarder extends AdCallbackBase {
    public final EventSink listener;

    public EventForwarder(EventSink eventSink) {
        this.listener = eventSink;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        EventSink eventSink = this.listener;
        if (eventSink != null) {
            eventSink.handle(new RequestKey(adEvent.code, adEvent.message, adEvent.value));
        }
    }
}
