/*
 * Adapts FutureCallback to two separate handlers: a success passes the result to
 * ResultCallback3.onResult, and a failure ignores the Throwable and calls release on the
 * Releasable.
 */
package unnamed;

public final class ResultCallback6<T> implements FutureCallback<T> {
    public final ResultCallback3 successHandler;
    public final Releasable failureHandler;

    public ResultCallback6(ResultCallback3 successHandler, Releasable failureHandler) {
        this.successHandler = successHandler;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void onFailure(Throwable thrown) {
        failureHandler.release();
    }

    @Override
    public final void onSuccess(T result) {
        successHandler.onResult(result);
    }
}
