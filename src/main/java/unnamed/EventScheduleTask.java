/*
 * Runnable that schedules one event for sending. It looks up the transport backend registered
 * under the event's key, lets that backend decorate the payload, and hands the transaction to the
 * owner's executor. The callback gets null once the work is queued. It gets an exception when no
 * backend is registered or when a step throws.
 */
package unnamed;

public final class EventScheduleTask implements Runnable {

  public final TransportRuntime owner;
  public final ContextRecord event;
  public final EventCallback callback;
  public final AbstractSettings payload;

  public EventScheduleTask(
      TransportRuntime owner,
      ContextRecord event,
      EventCallback callback,
      AbstractSettings payload) {
    this.owner = owner;
    this.event = event;
    this.callback = callback;
    this.payload = payload;
  }

  @Override
  public void run() { // Pass any exceptions to the callback.
    try {
      TransportBackend backend = owner.backendRegistry.get(event.getKey());
      if (backend == null) {
        String errorMessage =
            String.format("Transport backend '%s' is not registered", event.getKey());
        TransportRuntime.logger.warning(errorMessage);
        callback.onSchedule(new IllegalArgumentException(errorMessage));
        return;
      }
      AbstractSettings decorated = backend.decorate(payload);
      owner.executor.execute(() -> owner.transactionTask(event, decorated));
      callback.onSchedule(null);
    } catch (Exception ex) {
      TransportRuntime.logger.warning("Error scheduling event " + ex.getMessage());
      callback.onSchedule(ex);
    }
  }
}
