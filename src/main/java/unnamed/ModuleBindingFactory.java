/*
 * Provides the ad slot reached through the module's request parameters, and fails fast when that
 * slot is null.
 */
package unnamed;

import java.util.Objects;

public final class ModuleBindingFactory implements Provider3 {
    public final MediationAdapterConfig module;

    public ModuleBindingFactory(MediationAdapterConfig module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // A null link anywhere in this chain throws before the explicit check is reached.
        AdSlot2 adSlot = this.module.adRequestParams.primary.delegate.adSlot;
        Objects.requireNonNull(adSlot, "Cannot return null from a non-@Nullable @Provides method");
        return adSlot;
    }
}
