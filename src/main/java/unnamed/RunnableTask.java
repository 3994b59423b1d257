/*
 * A Runnable that is also a future: when the wrapped task throws, the failure is recorded on the
 * future and then rethrown to the caller.
 */
package unnamed;

import java.util.Objects;

public final class RunnableTask extends BaseFuture.Trusted<Void> implements Runnable {
    public final Runnable task;

    public RunnableTask(final Runnable task) {
        this.task = Objects.requireNonNull(task);
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            // The failure is set before rethrowing, so future listeners see it. RuntimeException
            // and Error pass through unchanged, and any other Throwable is wrapped in a
            // RuntimeException.
            this.setException(e);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (!(e instanceof Error)) {
                throw new RuntimeException(e);
            }
            throw (Error) e;
        }

    }
}
