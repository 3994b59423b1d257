package unnamed;

/**
 * Receives an event from its Timeline source with an untyped payload.
 */
public interface EventListener3 {

  void onEvent(Timeline source, Object data);
}
