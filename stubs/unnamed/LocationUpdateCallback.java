package unnamed;

// Stand-in for a Play services location internal: a listener told of new locations.
public interface LocationUpdateCallback {
}
