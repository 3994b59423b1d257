/*
 * Binder client proxy for a measurement event handler. logEvent sends an event one way with
 * transaction code 1, and getId makes a blocking call with code 2 and reads back an int.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BaseEventProxy implements EventHandlerInterface {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void logEvent(String event, String name, Bundle bundle, long timestamp) {
        // The writes go in the order event, name, bundle, timestamp, and the receiving side must
        // read them in that same order.
        Parcel req = newRequestParcel();
        req.writeString(event);
        req.writeString(name);
        BundleParcelUtils.writeBundle(req, bundle);
        req.writeLong(timestamp);
        transactOneway(1, req);
    }

    @Override
    public final int getId() {
        Parcel resp = transactForReply(2, newRequestParcel());
        int id = resp.readInt();
        resp.recycle();
        return id;
    }
}
