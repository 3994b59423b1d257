package unnamed;

/**
 * Interface of ConsentCallback, HtmlLoadedNotifier, InstreamVideoLoadListener, StateChangeListener; the members its implementers provide.
 */
public interface ConsentListener {
    void onComplete(boolean success);

    void onResult(boolean success);

    void onToggle(boolean b);
}
