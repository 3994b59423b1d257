package unnamed;

/**
 * Holder of the constant that UnmodifiableSetProvider reads (and does not use) before it builds its set.
 */
public final class ComponentContainer {
    public static final int ZERO = 0;
}
