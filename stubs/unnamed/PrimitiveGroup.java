package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the primitives of a keyset, of which the primary one is used. */
public final class PrimitiveGroup<P> {
    public SealedPayload<P> primary;
}
