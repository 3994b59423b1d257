package unnamed;

// Stand-in for a library internal that the first commit's library copies ActionListener and EntrySet name.
/** Marker parameter type of package-internal constructors; callers pass null. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
