/*
 * Callbacks for the start, finish, error and cancellation of an event source request.
 */
package unnamed;

public interface RequestListener<E> {

    void onStart(EventSource<E, ?> previous);

    void onFinish(EventSource<E, ?> result);

    void onError(EventSource<E, ?> request, Throwable error);

    void onCancel(EventSource<E, ?> request);
}
