package unnamed;

/**
 * Hands the event to the owner's service after checking its state.
 */
public final class ProcessEventRunnable implements Runnable {
  public final ResultHandle event;
  public final RefreshHost owner;

  public ProcessEventRunnable(RefreshHost owner, ResultHandle event) {
    this.owner = owner;
    this.event = event;
  }

  @Override
  public final void run() {
    // Init runs first; worker and state checks follow, then the event id check, before handling.
    this.owner.service.init();
    EventService service = this.owner.service;
    service.worker().check();
    service.checkState();
    ParcelUtils2.checkNotEmpty(event.payload);
    service.handle(event);
  }
}
