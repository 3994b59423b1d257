/*
 * Future callback that records the outcome in the wrapper's state, 1 on success and -1 on failure,
 * ignoring the result value and the throwable.
 */
package unnamed;

public final class ResultFlagCallback implements FutureCallback {
    public final CompletionWrapper wrapper;

    public ResultFlagCallback(CompletionWrapper completionWrapper) {
        this.wrapper = completionWrapper;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.wrapper.state.set(1);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.wrapper.state.set(-1);
    }
}
