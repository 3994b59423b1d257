/*
 * A shared stateless supplier whose every get call returns the values of the snapshot the snapshot
 * supplier gives at that moment.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier6 implements ValueSupplier {
   public static final ValueSupplier INSTANCE = new ConfigSupplier6();

   @Override
   public final Object get() {
      List keys = ConfigKeys.keys;
      return ConfigFactory.snapshotSupplier.get().getValues();
   }
}
