package unnamed;

// Stand-in for a library internal that the first commit's library copy WrapperSupplier names.
/**
 * Wraps a component (WrapperSupplier makes one per get).
 */
public final class ComponentWrapper {
    public final WrappedComponent component;

    public ComponentWrapper(WrappedComponent component) {
        this.component = component;
    }
}
