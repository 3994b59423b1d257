package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Google Play services (not rebuilt): its task.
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

    /** Runs listener on executor if the task succeeds. */
    public ResultPayload2<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    /** Runs listener on executor if the task fails. */
    public ResultPayload2<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (!task.isCanceled() && task.getException() != null) {
                listener.onFailure(task.getException());
            }
        });
    }

    /** Runs listener on executor if the task is canceled. */
    public ResultPayload2<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.isCanceled()) {
                listener.onCanceled();
            }
        });
    }
}
