/*
 * Future callback that, on success, casts the result to an AdBridge and binds the stored sink and
 * source to it, and does nothing on failure.
 */
package unnamed;

public final class ConsumerBinder implements FutureCallback {

    public final AdConfig2 sink;
    public final AdSlot2 source;

    public ConsumerBinder(AdConfig2 sink, AdSlot2 source) {
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object result) {
        ((AdBridge) result).bind(sink, source);
    }

    @Override
    public final void onFailure(Throwable t) {

    }
}
