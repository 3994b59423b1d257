package unnamed;

/**
 * Provider that hands out the Dependency4 it holds.
 */
public final class DependencyWrapper implements Provider {
    public final Dependency4 wrapped;

    public DependencyWrapper(Dependency4 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object get() {
        return wrapped;
    }
}
