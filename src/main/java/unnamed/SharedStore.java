package unnamed;

/**
 * The store a SharedHolder2 keeps.
 */
public final class SharedStore {
}
