/*
 * Supplies a new ViewTrackingManager on each get() call, built from the current context and ad
 * config values and a new empty HashSet.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class DependencyProvider3 implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<AdConfig2> dependencyProvider;

    public DependencyProvider3(Provider6<Context> provider6, Provider6<AdConfig2> provider62) {
        this.contextProvider = provider6;
        this.dependencyProvider = provider62;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every call, so each result reflects their current
        // values.
        Context context = this.contextProvider.get();
        AdConfig2 adConfig = this.dependencyProvider.get();
        return new ViewTrackingManager(context, new HashSet<>(), adConfig);
    }
}
