package unnamed;

/**
 * Interface of ActionCallbackAdapter; the members its implementers provide.
 */
public interface ActionCallback {
    void onConfirmed();

    void onDismissed();
}
