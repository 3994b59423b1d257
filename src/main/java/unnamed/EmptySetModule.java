package unnamed;

/**
 * The module EmptySetFactory belongs to; it provides an empty set.
 */
public final class EmptySetModule {
}
