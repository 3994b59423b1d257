/*
 * Calls a listener, cast to Listener2, with the stored event source's label cast to ShapeLabel and
 * with its value.
 */
package unnamed;

public final class ConsumerAction implements ListenerRegistrar {
  public final EventSource target;

  public ConsumerAction(EventSource target) {
    this.target = target;
  }

  @Override
  public final void register(Object listener) {
    ((Listener2)listener).handle((ShapeLabel)target.label, target.value);
  }
}
