/*
 * Wraps a task source and hands back its last task result until that cached entry expires. Then it
 * asks the source again and stores a new entry built with the same duration and clock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExpiringCache<S extends BundleConsumer<?>> implements TaskSource<S> {
   public final AtomicReference<TimedCacheEntry<S>> cache = new AtomicReference<>();
   public final SettingsStore clock;
   public final long durationMillis;
   public final TaskSource<S> source;

   public ExpiringCache(TaskSource<S> source, long durationMillis, SettingsStore clock) {
      this.clock = clock;
      this.source = source;
      this.durationMillis = durationMillis;
   }

   @Override
   public final ListenableTask<S> getTasks() {
      TimedCacheEntry<S> entry = this.cache.get();
      boolean expired;
      // An entry expires only once its expiry time is strictly before its clock's current time, so
      // a read at exactly expiresAt still reuses it; an empty cache always loads.
      if (entry == null || entry.expiresAt < entry.clock.now()) {
         expired = true;
      } else {
         expired = false;
      }

      TimedCacheEntry<S> current = entry;
      if (expired) {
         current = new TimedCacheEntry<>(this.source.getTasks(), this.durationMillis, this.clock);
         this.cache.set(current);
      }

      return current.tasks;
   }
}
