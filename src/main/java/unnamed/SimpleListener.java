package unnamed;

/**
 * A listener that PublisherSet notifies, with no argument, on each dispatch.
 */
public interface SimpleListener {
    void onEvent();
}
