package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the app context the context module holds. */
public final class ContextModuleFactory implements Provider3 {
    public final ContextModule module;

    public ContextModuleFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.context;
    }
}
