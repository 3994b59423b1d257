package unnamed;

import java.util.List;

public final class ConstantThreeSupplier implements Provider6 {
  public static final ConstantThreeSupplier instance = new ConstantThreeSupplier();

  @Override
  public Object get() {
    // Reading the field makes sure the registry class is initialized.
    List<MigrationRegistry.Migration> unused = MigrationRegistry.MIGRATIONS;
    return 3;
  }
}
