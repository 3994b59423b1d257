package unnamed;

/**
 * Notifies the listener of a failure with the request and error.
 */
public final class ErrorDispatchConsumer implements ListenerRegistrar {
  public final EventSource request;
  public final Throwable error;

  public ErrorDispatchConsumer(EventSource request, Throwable error) {
    this.request = request;
    this.error = error;
  }

  @Override
  public void register(Object listener) {
    ((Listener2) listener).onFailure(
        (ShapeLabel) request.payload, request.tag, error);
  }
}
