package unnamed;

/** Marker parameter type of the list accessors' constructors; callers pass null. */
public final class AccessorToken {
    private AccessorToken() {
    }
}
