package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Holder of the constant that UnmodifiableSetProvider reads (and does not use) before it builds its set.
 */
public final class ComponentContainer {
    public static final int ZERO = 0;
}
