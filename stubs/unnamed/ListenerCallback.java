package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a listener told through a listener set. */
public interface ListenerCallback {
}
