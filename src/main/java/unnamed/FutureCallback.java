/*
 * Callback pair for an asynchronous result: onSuccess gets a value that may be null, and onFailure
 * gets the thrown error.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface FutureCallback<V> {
   void onSuccess(@NullableDecl V result);

   void onFailure(Throwable thrown);
}
