package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for a Google Play services internal.
/** Binder interface of the module loader (IDynamiteLoaderV2): loads a module by name and version for a context. */
public interface DynamiteLoader extends IInterface {
    ObjectWrapper loadModuleWithFallback(ObjectWrapper context, String moduleId, int moduleVersion, ObjectWrapper fallback) throws RemoteException;

    ObjectWrapper loadModule(ObjectWrapper context, String moduleId, int moduleVersion, ObjectWrapper linker) throws RemoteException;
}
