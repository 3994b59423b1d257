/*
 * Binder interface for getting session and details handles and for attaching or removing
 * listeners.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteEventService extends IInterface {
    AdServiceInterface2 getSessionHandle();
    void attachListener(ObjectWrapper listener, AuctionService service);
    void removeListener(ListenerHandle listenerHandle);
    IContestService getDetailsHandle();
}
