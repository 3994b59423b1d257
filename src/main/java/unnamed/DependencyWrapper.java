package unnamed;

/**
 * Provider that hands back the given Dependency4 and adds no behaviour of its own.
 */
public final class DependencyWrapper implements Provider {
    public final Dependency4 wrapped;

    public DependencyWrapper(Dependency4 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Object get() {
        return wrapped;
    }
}
