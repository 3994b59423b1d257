package unnamed;

/** Marker parameter type of package-internal constructors; callers pass null. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
