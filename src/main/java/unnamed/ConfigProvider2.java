/*
 * Exposes one shared provider of a StateQueryable, built from StateQueryableSource and wrapped
 * through ParcelUtils2.memoize; isEnabled reads through the static instance and get forwards to
 * that delegate.
 */
package unnamed;

public final class ConfigProvider2 implements Provider4 {
  public static ConfigProvider2 instance = new ConfigProvider2();
  public final Provider4<StateQueryable> delegate;

  public ConfigProvider2() {
    StateQueryableSource source = new StateQueryableSource();
    ProviderWrapper wrapper = new ProviderWrapper<>(source);
    this.delegate = ParcelUtils2.memoize(wrapper);
  }

  public static boolean isEnabled() {
    return ((StateQueryable)instance.get()).isEnabled();
  }

  @Override
  public final Object get() {
    return this.delegate.get();
  }
}
