package unnamed;

import okhttp3.Request;

/**
 * One HTTP request and its response. enqueue sends it in the background
 * and reports to the callback; each call can be sent once, clone gives a fresh one.
 */
public interface ApiCall<T> extends Cloneable {
    void enqueue(ApiCallback<T> callback);

    boolean isCanceled();

    void cancel();

    ApiCall<T> clone();

    Request request();
}
