/*
 * Single-method callback receiving an AsyncResult for a value of type T.
 */
package unnamed;

public interface ResultCallback12<T> {
    void onResult(AsyncResult<T> result);
}
