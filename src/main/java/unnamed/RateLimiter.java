package unnamed;

import javax.annotation.concurrent.GuardedBy;

/***
* A rate limiter, which allows to execute action once per minIntervalMillis.
*
*/
public final class RateLimiter {
  public final Object lock = new Object();
  public long minIntervalMillis;

  /** Constructs a rate limiter that allows one permit every minIntervalMillis. */
  public RateLimiter(long minIntervalMillis) {
    this.minIntervalMillis = minIntervalMillis;
  }

  /**
   * Starts at Long.MIN_VALUE so the first tryAcquire succeeds for any non-negative interval.
   * MIN_VALUE plus a non-negative interval cannot overflow.
   */
  @GuardedBy("lock")
  public long lastAcquiredTime = Long.MIN_VALUE;

  /** Test whether it is ready to execute, and if it is then acquire the permit. */
  public final boolean tryAcquire() {
    synchronized (lock) {
      long currentTime = AppGlobals.instance.clock.currentTimeMillis();
      // A permit is granted once at least minIntervalMillis has passed. With 1000 and a last grant
      // at 5000, a call at 5999 fails and one at 6000 succeeds. A failed call does not reset the
      // window.
      if (lastAcquiredTime + minIntervalMillis <= currentTime) {
        lastAcquiredTime = currentTime;
        return true;
      }
      return false;
    }
  }
}
