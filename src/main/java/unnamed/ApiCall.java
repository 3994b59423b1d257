package unnamed;

import okhttp3.Request;

/**
 * One HTTP request and its response. enqueue (also under the name G) sends it in the background
 * and reports to the callback; each call can be sent once, clone gives a fresh one.
 */
public interface ApiCall<T> extends Cloneable {
    void enqueue(ApiCallback<T> callback);

    default void G(ApiCallback<T> callback) {
        enqueue(callback);
    }

    boolean isCanceled();

    void cancel();

    ApiCall<T> clone();

    Request request();
}
