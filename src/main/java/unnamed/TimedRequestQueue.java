/*
 * FIFO of ad load states that drops entries once they reach timeoutMs of age. Both poll and size
 * first evict expired entries from the head and count them in the stats. Poll also records the
 * poll time and count, and marks the summary served when it returns an entry.
 */
package unnamed;

import java.util.LinkedList;

public final class TimedRequestQueue {

  public final LinkedList<AdLoadState<?>> queue;
  public final TimingStats stats;
  public final int maxSize;
  public final int timeoutMs;

  public TimedRequestQueue(int maxSize, int timeoutMs) {
    this.queue = new LinkedList();
    this.maxSize = maxSize;
    this.timeoutMs = timeoutMs;
    this.stats = new TimingStats();
  }

  public final AdLoadState<?> poll() {
    this.stats.lastPollTime = AppGlobals.instance.clock.currentTimeMillis();
    this.stats.pollCount++;
    this.evictExpired();

    if (this.queue.isEmpty()) {
      return null;
    }

    AdLoadState<?> value = this.queue.remove();
    if (value != null) {
      this.stats.servedCount++;
      this.stats.summary.served = true;
    }

    return value;
  }

  public final void evictExpired() {
    while (!this.queue.isEmpty()) {
      AdLoadState<?> s;
      // Eviction stops at the first fresh entry, so it relies on entries being queued in loadTime
      // order. With timeoutMs 1000, an entry loaded at 5000 is dropped at time 6000 but kept at
      // 5999.
      if (AppGlobals.instance.clock.currentTimeMillis() - (s = this.queue.getFirst()).loadTime < timeoutMs) {
        break;
      }

      this.stats.expiredCount++;
      this.stats.summary.expiredCount++;
      this.queue.remove();
    }
  }

  public final int size() {
    this.evictExpired();
    return this.queue.size();
  }
}
