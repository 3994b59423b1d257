package unnamed;

import java.util.List;

public final class IntValueSupplier2 implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new IntValueSupplier2();

  @Override
  public Object get() {
    List flags = FlagList.flags;
    // The value is cast to int and returned boxed as an Integer.
    return (int) ((IntConfigFlags) IntConfigRegistry.instance.get()).numericValue();
  }
}
