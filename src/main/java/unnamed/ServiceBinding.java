/*
 * Holder that keeps a custom tabs service interface, the callback of one session and the component
 * name of the service together in final fields, with no behaviour of its own.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceBinding {
    public final ICustomTabsService client;
    public final ComponentName componentName;
    public final ICustomTabsCallback session;

    public ServiceBinding(ICustomTabsService iCustomTabsService, ICustomTabsCallback customTabsSessionToken, ComponentName componentName) {
        this.client = iCustomTabsService;
        this.session = customTabsSessionToken;
        this.componentName = componentName;
    }
}
