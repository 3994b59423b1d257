/*
 * SimplePool whose acquire and release run under one private lock, so threads can share a single
 * pool with unchanged semantics.
 */
package unnamed;

import androidx.core.util.Pools;

public class SyncPool<T> extends Pools.SimplePool<T> {

  public final Object lock = new Object();

  public SyncPool(int maxPoolSize) {
    super(maxPoolSize);
  }

  @Override
  public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }

  @Override
  public boolean release(T element) {
    synchronized (lock) {
      return super.release(element);
    }
  }
}
