package unnamed;

/** A {@link Runnable} that notifies the task manager's listener, if one is set. */
public final class ListenerNotifier implements Runnable {
  public final TaskManager host;

  public ListenerNotifier(TaskManager host) {
    this.host = host;
  }

  @Override
  public final void run() {
    // The listener is read into a local once so the null check and the call use the same value.
    WindowVisibilityListener listener = this.host.visibilityListener;
    // The cast throws ClassCastException if the listener is any other HostListener type.
    if (listener != null) {
      ((CallbackDispatcher) listener).notifyVisible();
    }
  }
}
