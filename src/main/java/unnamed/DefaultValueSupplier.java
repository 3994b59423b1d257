package unnamed;

import java.util.List;

final public class DefaultValueSupplier implements ValueSupplier {
  final public static ValueSupplier INSTANCE = new DefaultValueSupplier();

  @Override
  final public Object get() {
    // Reads ConfigKeys.KEYS before resolving the provider; the value itself is not used
    List keys = ConfigKeys.KEYS;
    // The provider's result is cast to ConfigProvider; any other type throws ClassCastException.
    return ((ConfigProvider) SingletonProvider.instance.get()).getValue();
  }
}
