/*
 * Binder interface, through IInterface, for loading, creating, checking and querying modules by
 * id. Context, linker and result objects cross as ObjectWrapper values, and each call may throw
 * RemoteException when the remote side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteModuleService extends IInterface {

    ObjectWrapper loadModule(ObjectWrapper context, String moduleId, boolean useRemote) throws RemoteException;

    int checkModule(ObjectWrapper context, String moduleId, boolean useRemote) throws RemoteException;

    ObjectWrapper loadModuleVersion(ObjectWrapper context, String moduleId, int moduleVersion, ObjectWrapper linker) throws RemoteException;

    ObjectWrapper createModule(ObjectWrapper context, String moduleId, int moduleVersion) throws RemoteException;

    int getVersion() throws RemoteException;

    int getModuleState(ObjectWrapper context, String moduleId, boolean useRemote) throws RemoteException;

    ObjectWrapper queryModule(ObjectWrapper context, String moduleId, int moduleVersion) throws RemoteException;
}
