/*
 * Provider whose get() builds a ViewTrackingManager from three injected providers: the context, a
 * set of listener holders and the ad settings.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class CoreServiceFactory implements Provider3 {
    public final Provider6<Context> context;

    public final Provider6<Set<ExecutorHolder<ResultDataListener>>> listeners;

    public final Provider6<AdConfig2> settings;

    public CoreServiceFactory(Provider6<Context> context, Provider6<Set<ExecutorHolder<ResultDataListener>>> listeners, Provider6<AdConfig2> settings) {
        this.context = context;
        this.listeners = listeners;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        // Each call resolves all three providers at that moment and constructs a new manager;
        // nothing is cached here.
        return new ViewTrackingManager(this.context.get(), this.listeners.get(), this.settings.get());
    }
}
