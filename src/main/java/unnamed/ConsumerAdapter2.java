/*
 * Forwards the stored AdEvent to whatever SessionHandler is passed to accept, casting the argument
 * without a check.
 */
package unnamed;

public final class ConsumerAdapter2 implements ValueSink {
    public final AdEvent event;

    public ConsumerAdapter2(AdEvent adEvent) {
        this.event = adEvent;
    }

    @Override // unnamed.ValueSink
    public final void accept(Object obj) {
        ((SessionHandler) obj).onPaidEvent(this.event);
    }
}
