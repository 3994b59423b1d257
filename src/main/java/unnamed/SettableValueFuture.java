/*
 * Makes BaseFuture.Trusted's set and setException public, so a holder can complete the future with
 * a value or a failure.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SettableValueFuture<V> extends BaseFuture.Trusted<V> {
  @Override
  public final boolean set(@NullableDecl V v) {
    return super.set(v);
  }

  @Override
  public final boolean setException(Throwable th) {
    return super.setException(th);
  }
}
