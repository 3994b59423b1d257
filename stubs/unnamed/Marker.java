package unnamed;

// Stand-in for a library internal that the first commit's library copies CallbackNotifier3 and EmptySingleton name.
/**
 * Marker interface with no members; EmptySingleton and MarkerFactory implement it and
 * CallbackNotifier3 takes one as a tag.
 */
public interface Marker {
}
