/*
 * Binder interface (it extends IInterface) for a remote service that handles analytics sessions,
 * event logging, consent, user and conditional user properties, app registration and the app
 * instance id. Eleven of its fifteen methods take a ResultHandle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteEventService2 extends IInterface {
    /**
     * This method, setUserProperty, serializeEvent, logEventDirect, setConditionalUserProperty and
     * registerApp declare no RemoteException. All the other methods do.
     */
    void resetAnalyticsData(ResultHandle handle);

    void setConsentBundle(Bundle bundle, ResultHandle handle) throws RemoteException;

    void logEvent(long time, String first, String second, String third) throws RemoteException;

    void startSession(ResultHandle handle) throws RemoteException;

    void setUserProperty(UserAttribute attribute, ResultHandle handle);

    void endSession(ResultHandle handle) throws RemoteException;

    List<ParcelableEntity> getConditionalUserProperties(String first, String second, String third) throws RemoteException;

    List<ParcelableEntity> getConditionalUserPropertiesForOrigin(String first, String second, ResultHandle handle) throws RemoteException;

    List<UserAttribute> getUserProperties(String first, String second, String third, boolean flag) throws RemoteException;

    /**
     * The only method that returns raw bytes. It takes a LinkInfo and a name.
     */
    byte[] serializeEvent(LinkInfo info, String name);

    void logEventDirect(LinkInfo info, ResultHandle handle);

    List<UserAttribute> getUserPropertiesForApp(String first, String second, boolean flag, ResultHandle handle) throws RemoteException;

    void setConditionalUserProperty(ParcelableEntity entity, ResultHandle handle);

    void registerApp(ResultHandle handle);

    String getAppInstanceId(ResultHandle handle) throws RemoteException;
}
