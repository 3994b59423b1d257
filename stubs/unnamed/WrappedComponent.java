package unnamed;

// Stand-in for a library internal that the first commit's library copy WrapperSupplier names.
/**
 * A component that a ComponentWrapper wraps.
 */
public interface WrappedComponent {
}
