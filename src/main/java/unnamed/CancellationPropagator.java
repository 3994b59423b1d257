/*
 * Runnable that forwards cancellation: when run, it cancels the future with interruption if the
 * source has been cancelled, and otherwise does nothing.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancellationPropagator implements Runnable {
    public final SettableFutureWrapper source;
    public final Future future;

    public CancellationPropagator(SettableFutureWrapper source, Future future) {
        this.source = source;
        this.future = future;
    }

    @Override
    public final void run() {
        SettableFutureWrapper settableFutureWrapper = this.source;
        Future future = this.future;
        if (settableFutureWrapper.isCancelled()) {
            future.cancel(true);
        }
    }
}
