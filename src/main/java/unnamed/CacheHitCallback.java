/*
 * Implements FutureCallback for a cache-hit notification by writing one ParcelUtils2 log line per
 * outcome; neither the success value nor the Throwable is used.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Callback that logs whether the cache hit notification succeeded. */
public final class CacheHitCallback implements FutureCallback {
  public CacheHitCallback(Object services) {
  }

  @Override
  public final void onFailure(Throwable t) {
    ParcelUtils2.log("Notification of cache hit failed.");
  }

  @Override
  public final void onSuccess(@NullableDecl Object ignored) {
    ParcelUtils2.log("Notification of cache hit successful.");
  }
};
