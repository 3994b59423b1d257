package unnamed;

/** Marker argument of RopeBuilder's constructor; callers pass null. */
public final class BuilderToken {
    private BuilderToken() {
    }
}
