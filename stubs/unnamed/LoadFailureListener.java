package unnamed;

// Stand-in for an internal of the ads SDK: a listener told that an ad load failed.
public interface LoadFailureListener {
    void onLoadFailure();
}
