/*
 * Returns the given ad result unchanged after wiring it up. The request's listeners are registered
 * for the /result handler on the AdBridge. Its ClientBridge is then configured with the request's
 * buffer in four handler slots and a new EventSink2 built from the request's context. The input
 * must be an AdBridge, or the cast throws ClassCastException.
 */
package unnamed;

public final class ResultApplier implements ExceptionMapper {
    public final MessageBridge request;

    public ResultApplier(MessageBridge request) {
        this.request = request;
    }

    @Override
    public final Object map(Object adResult) {

        MessageBridge request = this.request;
        AdBridge ad = (AdBridge) adResult;
        ad.registerHandler("/result", request.listeners);
        ClientBridge clientBridge = ad.getClientBridge();
        AdEventHandler eventHandler = request.buffer;
        // A new sink is created on every map call and is not shared between ads.
        EventSink2 adClickListener = new EventSink2(request.context, null);

        // The remaining slots are passed as null or false.
        clientBridge.configure
                (null,
                        eventHandler,
                        eventHandler,
                        eventHandler,
                        eventHandler,
                        false,
                        null,
                        adClickListener,
                        null,
                        null);
        return ad;
    }
}
