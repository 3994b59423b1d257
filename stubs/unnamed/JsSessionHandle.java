package unnamed;

// Stand-in for an internal of the ads SDK: a handle on a JavaScript session; ending it unregisters
// every listener it added.
public interface JsSessionHandle {
    void unregisterAll();

    default void end() {
        unregisterAll();
    }
}
