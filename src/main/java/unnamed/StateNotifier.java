/*
 * Forwards a completion to the host's listener, which is read afresh on each dispatch and skipped
 * when null.
 */
package unnamed;

public final class StateNotifier {
  public final VideoEventListener host;
  public final void dispatch(boolean podcast, long id) {
    ResultListener7 listener = host.listener;
    if (listener != null)
      listener.onComplete(podcast, id);
  }
  public StateNotifier(VideoEventListener host) {
    this.host = host;
  }
}
