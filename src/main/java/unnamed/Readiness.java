package unnamed;

/**
 * Contract for objects that can report whether they are available.
 */
public interface Readiness {
    // Returns whether the object is available.
    boolean isAvailable();
}
