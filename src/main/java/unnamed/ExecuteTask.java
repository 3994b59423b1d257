/*
 * Submits a TokenFetchTask for the same owner and result to the owner's executor, so that work
 * runs on the executor and not on the thread that runs this task.
 */
package unnamed;

public final class ExecuteTask implements Runnable {
    public final AdsInitializer owner;
    public final SettableFutureWrapper result;

    public ExecuteTask(AdsInitializer owner, SettableFutureWrapper result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        AdsInitializer owner = this.owner;
        SettableFutureWrapper result = this.result;
        owner.executor.execute(new TokenFetchTask(owner, result));
    }
}
