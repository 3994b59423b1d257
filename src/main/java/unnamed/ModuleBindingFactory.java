package unnamed;

import java.util.Objects;

public final class ModuleBindingFactory implements Provider3 {
    public final MediaAdapterConfig module;

    public ModuleBindingFactory(MediaAdapterConfig module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        AdSlot2 adSlot = this.module.adRequestParams.holder.adSlot;
        // The provider contract forbids null, so a missing ad slot fails here, not later.
        Objects.requireNonNull(adSlot, "Cannot return null from a non-@Nullable @Provides method");
        return adSlot;
    }
}
