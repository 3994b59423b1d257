package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a failure callback; its implementers each take one of these forms. */
public interface AdFailureListener<A, B> {
    default void onFailure(Object error) {
    }

    default void onFailure(String message) {
    }

    default void onAdFailedToLoad(String error) {
    }

    default void onMessage(String message) {
    }
}
