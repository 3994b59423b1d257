package unnamed;

// Stand-in for a library internal that the first commit's library copy MapBuilder names.
/**
 * Passed to MapBuilder's constructor, which ignores it.
 */
public final class MapBuilderTag {
}
