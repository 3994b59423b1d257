package unnamed;

/**
 * A component (activity) that owns a lifecycle its observers follow.
 */
public interface ComponentHost {
}
