/*
 * Provider that builds a fresh AdExposureTracker on every get call from the current Context and
 * the ad unit id of the AdRequestDelegate its second provider yields; nothing is cached and the
 * module argument is not kept.
 */
package unnamed;

import android.content.Context;

public final class ContextConfigFactory implements Provider3
{
    public final Provider6<Context> contextProvider;
    public final Provider6<AdRequestDelegate> configProvider;

    public ContextConfigFactory(TrackerModule module, Provider6<Context> contextProvider, Provider6<AdRequestDelegate> configProvider)
    {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get()
    {
        Context context = this.contextProvider.get();
        AdRequestDelegate config = this.configProvider.get();
        return new AdExposureTracker(context, config.adUnitId);
    }
}
