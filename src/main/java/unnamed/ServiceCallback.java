/*
 * A Binder IInterface whose single call delivers a MessageEvent with event and service ids.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface
{
    void sendEvent(MessageEvent player, String eventId, String serviceId);
}
