/*
 * accept passes the stored Presenter to onAdMetadataChanged of the listener it is given, and
 * throws ClassCastException unless that listener is a RewardedVideoListener2.
 */
package unnamed;

public final class DelegatingConsumer2 implements ValueSink {
    public final Presenter delegate;

    public DelegatingConsumer2(Presenter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object listener) {
        Presenter delegate = this.delegate;
        ((RewardedVideoListener2) listener).onAdMetadataChanged(delegate);
    }
}
