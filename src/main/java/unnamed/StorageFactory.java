/*
 * Creates a new ConnectionOwner on every get call, passing it the values of five injected
 * providers in the order String, ContentRepository, Context, NetworkConfig, SettingsSource, which
 * matches this class's constructor. The providers are only stored at construction and are queried
 * in get, so each dependency is resolved when a ConnectionOwner is built.
 */
package unnamed;

import android.content.Context;

public final class StorageFactory implements Provider3 {

    public final Provider6<NetworkConfig> helperProvider;

    public final Provider6<Context> contextProvider;

    public final Provider6<ContentRepository> keyStoreProvider;

    public final Provider6<String> keyProvider;

    public final Provider6<SettingsSource> configProvider;

    public StorageFactory(Provider6<String> provider6, Provider6<ContentRepository> provider62, Provider6<Context> provider63, Provider6<NetworkConfig> provider64, Provider6<SettingsSource> provider65) {
        this.keyProvider = provider6;
        this.keyStoreProvider = provider62;
        this.contextProvider = provider63;
        this.helperProvider = provider64;
        this.configProvider = provider65;
    }

    @Override
    public final Object get() {
        return new ConnectionOwner(this.keyProvider.get(), this.keyStoreProvider.get(), this.contextProvider.get(), this.helperProvider.get(), this.configProvider.get());
    }
}
