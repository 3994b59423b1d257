package unnamed;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation (a Play Services Task): it completes once, with a
 * result, an exception or as canceled, and then tells its listeners.
 */
public abstract class ResultPayload2<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result; throws IllegalStateException before completion and TaskException on failure. */
    public abstract TResult getResult();

    /** Like getResult, but a failure of type exceptionType is thrown as itself. */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    /** Runs listener when the task completes, at once if it already has. */
    public abstract ResultPayload2<TResult> addOnCompleteListener(ResultListener2<TResult> listener);

    /** Like addOnCompleteListener, with the listener run on executor. */
    public abstract ResultPayload2<TResult> addOnCompleteListener(Executor executor, ResultListener2<TResult> listener);
}
