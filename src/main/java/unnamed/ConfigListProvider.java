package unnamed;

import java.util.List;

/**
 * Supplies the flags of the registered {@link FlagProvider}.
 */
public final class ConfigListProvider implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new ConfigListProvider();

  @Override
  public final Object get() {
    List allFlags = ConfigKeys.ALL_FLAGS;
    // Casts the registry value to FlagProvider; any other type throws ClassCastException.
    return FlagRegistry.PROVIDER.get().getFlags();
  }
}
