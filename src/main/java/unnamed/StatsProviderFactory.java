package unnamed;

import java.util.List;

public final class StatsProviderFactory implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new StatsProviderFactory();

  @Override
  public final Object get() {
    // Touches the flag registry before the value is read.
    List flags = FlagRegistry.entries;
    return (int) FlagValuesHolder.supplier.get().getLongValue();
  }
}
