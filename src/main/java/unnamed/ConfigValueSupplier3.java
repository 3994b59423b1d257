package unnamed;

import java.util.List;

/**
 * Shared stateless instance returning the ConfigFlags flagValue from the registry.
 */
public final class ConfigValueSupplier3 implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new ConfigValueSupplier3();

  @Override
  public Object get() {
    List flags = FlagList.flags;
    return ((ConfigRegistry) ConfigRegistry.instance.get()).flagValue();
  }
}
