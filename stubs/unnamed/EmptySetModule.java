package unnamed;

// Stand-in for a library internal that the first commit's library copy EmptySetFactory names.
/**
 * The module EmptySetFactory belongs to; it provides an empty set.
 */
public final class EmptySetModule {
}
