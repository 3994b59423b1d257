package unnamed;

/**
 * Receives a listener.
 *
 * @param <ListenerT> the listener type
 */
public interface ListenerRegistrar<ListenerT> {
  /**
   * Implementations receive each listener through this single method.
   */
  void register(ListenerT listener);
}
