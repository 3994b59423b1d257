package unnamed;

/**
 * Passed to MapBuilder's constructor, which ignores it.
 */
public final class MapBuilderTag {
}
