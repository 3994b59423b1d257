package unnamed;

public final class OneShotLatch {
  public boolean claimed;

  /** Returns {@code true} if this was the first claim. */
  public synchronized boolean tryClaim() {
    if (claimed) {
      return false;
    } else {
      // Only the first claim wakes threads waiting on this object. Later claims return false
      // without notifying.
      notifyAll();
      claimed = true;
      return true;
    }
  }
}
