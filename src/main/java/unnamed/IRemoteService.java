/*
 * Binder interface with seven calls. Its default methods forward one-to-one to those calls under
 * other names, and each default adds a RemoteException declaration. For example, log() runs
 * reset() and setEventType runs setHeight.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    void setWidth(int width);

    void setExitDelays(int[] exitDelays);

    void loadJsCode(byte[] jsCode);

    void openUrl(ObjectWrapper url, String extra, String referrer);

    void setHeight(int height);

    void loadUrls(ObjectWrapper urls, String headers);

    void reset();

    // The clearcut loader and flusher call the same transactions under these names.
    default void initialize(ObjectWrapper context, String logSource) throws RemoteException {
        loadUrls(context, logSource);
    }

    /**
     * The account argument goes into openUrl's referrer position.
     */
    default void initializeNamed(ObjectWrapper context, String logSource, String account) throws RemoteException {
        openUrl(context, logSource, account);
    }

    default void setEventDump(byte[] eventDump) throws RemoteException {
        loadJsCode(eventDump);
    }

    default void setEventDumpSize(int size) throws RemoteException {
        setWidth(size);
    }

    default void setEventType(int type) throws RemoteException {
        setHeight(type);
    }

    default void setExtras(int[] extras) throws RemoteException {
        setExitDelays(extras);
    }

    default void log() throws RemoteException {
        reset();
    }
}
