package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

// Stand-in for AndroidX Browser's CustomTabsClient, over the Custom Tabs service binder of this package.
public class CustomTabsClient {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    // Asks the browser to warm up; false when the service refuses or is gone.
    public boolean warmup(long flags) {
        try {
            return service.warmup(flags);
        } catch (RemoteException e) {
            return false;
        }
    }

    // Opens a session whose callbacks come back to a new stub; null when the service refuses or is gone.
    public ServiceBinding newSession(ICustomTabsCallback callback) {
        ICustomTabsCallback.CustomTabsCallbackStub session = new ICustomTabsCallback.CustomTabsCallbackStub() {
        };
        try {
            return service.newSession(session) ? new ServiceBinding(service, session, componentName) : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
