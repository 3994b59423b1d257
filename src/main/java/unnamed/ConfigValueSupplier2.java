package unnamed;

import java.util.List;

public final class ConfigValueSupplier2 implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new ConfigValueSupplier2();

  @Override
  public final Object get() {
    // Reading the list makes sure ConfigFlags is initialised first.
    List flags = ConfigFlags.flags;
    return (int) ConfigFactory.supplier.get().getValue();
  }

}
