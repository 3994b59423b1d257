package unnamed;

import java.util.List;

public final class ListProviderFactory implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new ListProviderFactory();

  @Override
  public final Object get() {
    // Touches the flag registry before the value is read.
    List flags = FlagRegistry.entries;
    return FlagValuesHolder.supplier.get().getValue();
  }
}
