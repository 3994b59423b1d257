package unnamed;

import java.util.List;

/**
 * Shared stateless instance returning the ConfigFlags flagValue from the registry.
 */
public final class ConfigValueSupplier3 implements ct4 {
  public static final ct4 INSTANCE = new ConfigValueSupplier3();

  @Override
  public Object a() {
    List flags = FlagList.flags;
    return ((ConfigRegistry) ConfigRegistry.instance.get()).flagValue();
  }
}
