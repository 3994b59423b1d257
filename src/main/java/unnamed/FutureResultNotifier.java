/*
 * Callable that walks a list of tasks in order, waits on each, and lets every non-null result,
 * taken as a BundleConsumer, modify one shared object, which it then returns.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FutureResultNotifier implements Callable {
    public final List futures;
    public final Object result;

    public FutureResultNotifier(List futures, Object result) {
        this.futures = futures;
        this.result = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        List futures = this.futures;
        Object result = this.result;
        // Each finished task may yield a modifier that is applied to the shared result
        for (ListenableTask task : (List<ListenableTask>) futures) {
            // get blocks until this task completes; if it failed, ExecutionException leaves call
            // at once and the modifiers of later tasks are not applied.
            BundleConsumer modifier = (BundleConsumer) task.get();
            if (modifier != null) {
                modifier.apply(result);
            }
        }
        return result;
    }
}
