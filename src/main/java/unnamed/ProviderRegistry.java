/*
 * Resolves ad component providers for ActivityComponent by id, trying a direct map first and then
 * sources chosen by the request type. Providers from the other sources are wrapped in a
 * ComponentAdapter that converts their results to ActivityComponent.
 */
package unnamed;

import java.util.Map;

public final class ProviderRegistry implements AdLoader<ActivityComponent> {

  public final RequestComponents config;
  public final Map<String, ComponentBuilder<FragmentComponent>> pluginProviders;
  public final ObjectProvider<AdLoader<ConfigEntry>> fallbackProviders;
  public final Map<String, AdComponentProvider<ActivityComponent>> factories;
  public final Map<String, AdComponentProvider<FragmentComponent>> pluginFactories;

  @Override
  public final AdComponentProvider<ActivityComponent> loadAd(final int type, final String id) {
    ExceptionMapper<AdObject, ActivityComponent> mapper = ActivityComponent::new;
    // A hit in factories wins for every type; for example, an id present there is returned even
    // when type is 2, which otherwise yields null.
    AdComponentProvider<ActivityComponent> cachedComponentProvider = this.factories.get(id);

    if (cachedComponentProvider != null) {
      return cachedComponentProvider;
    }

    AdComponentProvider provider;
    switch (type) {
      case 4:
        // Type 4 prefers a builder from pluginProviders, then a provider from pluginFactories, and
        // returns null when the id is in neither.
        ComponentBuilder<FragmentComponent> builder = this.pluginProviders.get(id);
        if (builder != null) {
          return new ComponentAdapter<>(builder, ActivityComponent::new);
        }

        provider = this.pluginFactories.get(id);
        if (provider != null) {
          return new ComponentAdapter<>(provider, mapper);
        }

        return null;

      case 1:
        // Type 1 uses the fallback loader only when a fallback config exists, and fetches that
        // loader from its provider on each call.
        if (this.config.fallbackConfig == null) {
          return null;
        } else {
          AdLoader<ConfigEntry> lazyLoader = this.fallbackProviders.get();
          provider = lazyLoader.loadAd(type, id);
          return provider == null ?
              null : new ComponentAdapter<>(provider, mapper);
        }

      default:
        return null;
    }
  }

  public ProviderRegistry(
      Map<String, AdComponentProvider<ActivityComponent>> factories,
      Map<String, AdComponentProvider<FragmentComponent>> pluginFactories,
      Map<String, ComponentBuilder<FragmentComponent>> pluginProviders,
      ObjectProvider<AdLoader<ConfigEntry>> fallbackProviders, RequestComponents config) {
    this.factories = factories;
    this.pluginFactories = pluginFactories;
    this.pluginProviders = pluginProviders;
    this.fallbackProviders = fallbackProviders;
    this.config = config;
  }
}
