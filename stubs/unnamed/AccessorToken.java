package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Marker parameter type of the list accessors' constructors; callers pass null. */
public final class AccessorToken {
    private AccessorToken() {
    }
}
