/*
 * Provider that returns the module's billing listener set, or throws a NullPointerException with a
 * message when that field is null.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetProviderFactory3 implements Provider3 {
    public final Module module;

    public SetProviderFactory3(Module Module) {
        this.module = Module;
    }

    @Override
    public final Object get() {
        // The module's own set object is returned on every call; no new set is created.
        Set<ExecutorHolder<BillingListener>> billingListenerContestResult = module.billingListenerSet;
        Objects.requireNonNull(billingListenerContestResult, "Cannot return null from a non-@Nullable @Provides method");
        Set<ExecutorHolder<BillingListener>> set = billingListenerContestResult;
        return set;
    }

}
