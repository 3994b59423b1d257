package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Marker argument of RopeBuilder's constructor; callers pass null. */
public final class BuilderToken {
    private BuilderToken() {
    }
}
