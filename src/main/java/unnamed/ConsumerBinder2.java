/*
 * Adapts a callback to the value-sink interface so that each accepted object receives the stored
 * response parcel.
 */
package unnamed;

public final class ConsumerBinder2 implements ValueSink {
    public final ResponseInfoParcel target;

    public ConsumerBinder2(ResponseInfoParcel responseInfoParcel) {
        this.target = responseInfoParcel;
    }

    @Override
    public final void accept(Object obj) {
        // The incoming object must be a StatusCallback3, or the cast throws ClassCastException.
        ResponseInfoParcel responseInfoParcel = this.target;
        ((StatusCallback3) obj).onMessageReceived(responseInfoParcel);
    }
}
