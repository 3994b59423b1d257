package unnamed;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * A component (activity) that owns a lifecycle its observers follow.
 */
public interface ComponentHost {
}
