package unnamed;

/**
 * Marker interface with no members; EmptySingleton and MarkerFactory implement it and
 * CallbackNotifier3 takes one as a tag.
 */
public interface Marker {
}
