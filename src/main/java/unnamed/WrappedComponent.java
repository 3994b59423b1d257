package unnamed;

/**
 * A component that a ComponentWrapper wraps.
 */
public interface WrappedComponent {
}
