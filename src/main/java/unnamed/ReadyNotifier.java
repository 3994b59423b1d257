package unnamed;

/** A {@link Runnable} that tells the host's listener it is ready, if one is set. */
public final class ReadyNotifier implements Runnable {
  public final ActivityHost owner;

  public ReadyNotifier(ActivityHost activityHost) {
    this.owner = activityHost;
  }

  @Override
  public final void run() {
    // The listener is read into a local once so the null check and the call use the same value,
    // and the cast throws ClassCastException for any other HostListener type.
    WindowVisibilityListener listener = this.owner.listener;
    if (listener != null) {
      ((CallbackDispatcher) listener).notifyReady();
    }
  }
}
