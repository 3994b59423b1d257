/*
 * Exposes one shared instance whose get() returns whatever the delegate built by
 * ParcelUtils2.memoize over a ProviderWrapper of HomeDataSource yields.
 */
package unnamed;

public final class CachedProvider implements Provider4 {
  public static CachedProvider INSTANCE = new CachedProvider();
  public final Provider4<HomeData> delegate =
      ParcelUtils2.memoize(
          new ProviderWrapper<HomeData>(
              new HomeDataSource()));
  @Override
  public final Object get() {
    return delegate.get();
  }
}
