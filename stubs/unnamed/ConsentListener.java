package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ConsentCallback, HtmlLoadedNotifier, InstreamVideoLoadListener, StateChangeListener; the members its implementers provide.
 */
public interface ConsentListener {
    default void onComplete(boolean success) {
    }

    default void onResult(boolean success) {
    }

    default void onToggle(boolean b) {
    }
}
