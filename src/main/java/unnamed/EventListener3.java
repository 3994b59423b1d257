package unnamed;

/**
 * Receives an event from its yq3 source with an untyped payload.
 */
public interface EventListener3 {

  void onEvent(yq3 source, Object data);
}
