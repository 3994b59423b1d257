package unnamed;

/**
 * Wraps a component (WrapperSupplier makes one per get).
 */
public final class ComponentWrapper {
    public final WrappedComponent component;

    public ComponentWrapper(WrappedComponent component) {
        this.component = component;
    }
}
