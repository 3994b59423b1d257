/*
 * Client for a Google Play services binder service. The base class binds using the start action
 * and minimum APK version given here, then calls createServiceInterface to turn the returned
 * IBinder into a GassService, which getService casts back for callers.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GassServiceClient extends ServiceClientBase
{
    public final int minApkVersion;
    
    public GassServiceClient(final Context context, final Looper looper, final BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, final BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener, final int minApkVersion) {
        // The constant 116 goes to the base class unchanged, together with the looper and
        // connection callbacks; minApkVersion is kept for getMinApkVersion.
        super(context, looper, 116, connectionCallbacks, connectionFailedListener);
        this.minApkVersion = minApkVersion;
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }
    
    public final GassService getService() throws android.os.DeadObjectException {
        return (GassService)this.getServiceInterface();
    }
    
    @Override
    public final int getMinApkVersion() {
        return this.minApkVersion;
    }
    
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields null, so no proxy is built around a missing connection.
        if (binder == null) {
            return null;
        }
        // When the service lives in this process, the local object is returned directly; otherwise
        // calls go through a GassServiceProxy wrapping the binder.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        if (queryLocalInterface instanceof GassService) {
            return (GassService)queryLocalInterface;
        }
        return new GassServiceProxy(binder);
    }
}
