/*
 * Provider that gives out one SessionSetup per EventListenerRegistry, built from a settings store,
 * a session cache and a clock taken from their providers.
 */
package unnamed;

import java.util.Objects;

public final class NetworkEngineFactory implements Provider3 {
  public final EventListenerRegistry module;

  public final Provider6<SettingsStore> networkProvider;

  public final Provider6<SessionCache> cacheProvider;

  public final Provider6<SessionClock> clockProvider;

  public NetworkEngineFactory(EventListenerRegistry module,
      Provider6<SettingsStore> networkProvider, Provider6<SessionCache> cacheProvider,
      Provider6<SessionClock> clockProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // All three providers are called on every get, even when the stored instance is returned and
    // their values go unused.
    EventListenerRegistry module = this.module;
    SettingsStore network = networkProvider.get();
    SessionCache cache = cacheProvider.get();
    SessionClock clock = clockProvider.get();
    // the module keeps a single instance once created
    if (module.sessionSetup == null) {
      module.sessionSetup = new SessionSetup(network, cache, clock);
    }
    SessionSetup instance = module.sessionSetup;
    // The field is filled just above when missing, so this check fails only if the field is
    // cleared in between.
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
