package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service connection that wraps the bound custom tabs service in a {@link CustomTabsClient}.
 */
public abstract class CustomTabsConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        CustomTabsClient client = null;

        ICustomTabsService serviceStub = null;

        // A null binder leaves serviceStub null, but a client is still built and delivered.
        if (service != null) {
            // Inside the same process this returns the service object directly. Otherwise calls go
            // through a Proxy over the binder.
            IInterface iInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if ((iInterface != null) && (iInterface instanceof ICustomTabsService)) {
                serviceStub = (ICustomTabsService) iInterface;
            } else {
                serviceStub = new ICustomTabsService.CustomTabsServiceStub.CustomTabsServiceProxy(service);
            }
        }

        client = new CustomTabsClient(serviceStub, name) {

        };

        // Subclasses receive the client here rather than through onServiceConnected, which is
        // final.
        onSessionConnected(name, client);
    }

    /**
     * Called when the service is connected, with a client for it.
     *
     * @param name   Component name of the bound service.
     * @param client The new {@link CustomTabsClient} for this {@link ComponentName}.
     */
    public abstract void onSessionConnected(ComponentName name, CustomTabsClient client);
}
