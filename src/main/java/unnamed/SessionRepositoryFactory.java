/*
 * Injection factory that builds a new SessionRepository on every get(). It uses the current
 * MessageBridge and SettingsStore supplied by its two providers.
 */
package unnamed;

public final class SessionRepositoryFactory implements Provider3 {
    public final Provider6<MessageBridge> sessionProvider;
    public final Provider6<SettingsStore> settingsProvider;

    @Override
    public final Object get() {
        return new SessionRepository(sessionProvider.get(), settingsProvider.get());
    }

    public SessionRepositoryFactory(Provider6<MessageBridge> provider, Provider6<SettingsStore> provider2) {
        this.sessionProvider = provider;
        this.settingsProvider = provider2;
    }
}
