package unnamed;

/**
 * Marker type that NoOpCallback2 implements; its one user calls no members on it.
 */
public interface Callback {
}
