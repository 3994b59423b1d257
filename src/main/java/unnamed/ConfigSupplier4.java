/*
 * Supplies the configuration held by ConfigRegistry.current, read fresh on each get.
 */
package unnamed;

public final class ConfigSupplier4 implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new ConfigSupplier4();

  @Override
  public final Object get() {
    return ConfigRegistry.current.get().getConfig();
  }
}
