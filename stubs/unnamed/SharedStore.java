package unnamed;

// Stand-in for a library internal that the first commit's library copy SharedHolder2 names.
/**
 * The store a SharedHolder2 keeps.
 */
public final class SharedStore {
}
