package unnamed;

// Stand-in for a library internal that the first commit's library copy NoOpCallback2 names.
/**
 * Marker type that NoOpCallback2 implements; its one user calls no members on it.
 */
public interface Callback {
}
