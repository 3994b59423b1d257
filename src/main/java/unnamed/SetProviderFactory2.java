/*
 * Supplies the module's set of listener holders. It returns the same set reference on each call
 * and throws NullPointerException with the given message when the field is null.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetProviderFactory2 implements Provider3 {
   public final EventListenerRegistry module;

   public SetProviderFactory2(EventListenerRegistry module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      Set<ExecutorHolder<DeprecatedPlaceholder>> listeners = this.module.unusedAdapterQueueingEventListeners;
      Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
      return listeners;
   }
}
