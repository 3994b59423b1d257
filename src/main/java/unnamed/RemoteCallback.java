/*
 * Binder interface for status, contest-info and update callbacks; each method may throw
 * RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {

    void onStatus(int statusCode) throws android.os.RemoteException;

    void onContest(ResponseInfoParcel responseInfo) throws android.os.RemoteException;

    void onUpdate(RemoteEventService event) throws android.os.RemoteException;
}
