/*
 * Builds a new PrefsBundleProvider on every get call from the executor and Context supplied by two
 * injected providers.
 */
package unnamed;

import android.content.Context;

public final class PrefsBundleProviderFactory implements Provider3 {

    public final Provider6<CallbackExecutor> settingsProvider;
    public final Provider6<Context> contextProvider;

    public PrefsBundleProviderFactory(Provider6<CallbackExecutor> settingsProvider, Provider6<Context> contextProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {

        // Both providers are queried on each call, so each result uses whatever they return then.
        CallbackExecutor settings = this.settingsProvider.get();
        Context context = this.contextProvider.get();

        return new PrefsBundleProvider(settings, context);
    }
}
