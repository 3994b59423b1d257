package unnamed;

/**
 * The attributes a StateHolder2 may carry; none are read.
 */
public final class Attributes {
}
