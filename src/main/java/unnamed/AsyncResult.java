/*
 * Abstract result of an asynchronous call, exposing a status code, payload and error.
 */
package unnamed;

public abstract class AsyncResult<T> {

    public AsyncResult() {
    }

    public abstract Integer getStatus();

    public abstract T getPayload();

    public abstract ResultValue getError();
}
