/*
 * Casts each registered object to Listener2 and immediately sends it the source's current label
 * and value.
 */
package unnamed;

public final class DelegatingConsumer implements ListenerRegistrar {
  public final EventSource state;

  public DelegatingConsumer(EventSource state) {
    this.state = state;
  }

  @Override
  public final void register(Object t) {
    ((Listener2) t).onEvent(state.label, state.value);
  }
}
