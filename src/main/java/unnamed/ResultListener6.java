/*
 * Deprecated callback that receives an AsyncResult<T> through onResult.
 */
package unnamed;

@Deprecated
public interface ResultListener6<T> {
  void onResult(AsyncResult<T> result);
}
