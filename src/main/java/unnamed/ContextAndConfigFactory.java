/*
 * Acts as a provider that builds a new PermissionContext on every get() call. Each call takes
 * fresh values from the three injected providers, one each for the context, the ad config and the
 * permission listener, and nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextAndConfigFactory implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<AdConfig2> configProvider;
    public final Provider6<PermissionListener> helperProvider;


    @Override
    public final Object get() {
        return new PermissionContext(this.contextProvider.get(), this.configProvider.get(), this.helperProvider.get());
    }

    public ContextAndConfigFactory(Provider6<Context> contextProvider, Provider6<AdConfig2> configProvider, Provider6<PermissionListener> helperProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.helperProvider = helperProvider;
    }
}
