package unnamed;

// Stand-in for a library internal that the first commit's library copy StateHolder2 names.
/**
 * The attributes a StateHolder2 may carry; none are read.
 */
public final class Attributes {
}
