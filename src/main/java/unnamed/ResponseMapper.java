package unnamed;

/** Pairs an incoming load state with the delegate's current value. */
public final class ResponseMapper implements CatchFunction {

  public final AdConfig delegate;

  public ResponseMapper(AdConfig delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ListenableTask apply(Object obj) {
    AdConfig local = this.delegate;
    AdLoadState loadState = (AdLoadState) obj;
    // The value is read under the delegate's lock. The returned task is already complete.
    synchronized (local) {
      return Tasks.immediateFuture(new AdRequestPair<>(loadState, local.value));
    }
  }

}
