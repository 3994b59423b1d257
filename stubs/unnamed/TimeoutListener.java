package unnamed;

/** Stand-in for an ads SDK internal: hears that a scheduled (debounced) refresh is due. */
public interface TimeoutListener {
    void onEvent();
}
