package unnamed;

import java.util.List;

public final class ConfigProviderFactory implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new ConfigProviderFactory();

  @Override
  public final Object get() {
    // Touches the flag registry before the value is read.
    List flags = FlagRegistry.entries;
    return ConfigFlagValuesHolder.supplier.get().getValue();
  }
}
