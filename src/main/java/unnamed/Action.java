package unnamed;

/**
 * Interface of DeferredRunner, PresenterCallback; the members its implementers provide.
 */
public interface Action {
    void run();
}
