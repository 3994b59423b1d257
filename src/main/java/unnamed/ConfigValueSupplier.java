/*
 * Shared Supplier that returns the current value of the ConfigValue given by
 * ConfigValueProvider.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements Supplier {
  public static final Supplier INSTANCE = new ConfigValueSupplier();

  @Override
  public final Object get() {
    List flags = ConfigKeys.keys;
    return ((ConfigValue) ConfigValueProvider.INSTANCE.get()).value();
  }
}
