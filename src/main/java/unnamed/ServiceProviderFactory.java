package unnamed;

import java.util.List;

public final class ServiceProviderFactory implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new ServiceProviderFactory();

  @Override
  public final Object get() {
    // Touches the flag registry before the value is read.
    List flags = FlagRegistry.entries;
    return ServiceFlagValuesHolder.supplier.get().getValue();
  }
}
