package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the ads SDK's copy of a Guava internal (a shrunk name): a future over a collection of
// input futures. H() starts listening; each input's value goes to J (when values are collected), a
// failing input fails it (when all must succeed), and once every input is done I() completes it.
public abstract class o73<V, C> extends BaseFuture.Trusted<C> {
    public enum a {
        OUTPUT_FUTURE_DONE, ALL_INPUT_FUTURES_PROCESSED
    }

    public i63<? extends ListenableTask<? extends V>> futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;

    public o73(i63<? extends ListenableTask<? extends V>> futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    /** Starts listening to every input future. */
    public final void H() {
        final i63<? extends ListenableTask<? extends V>> inputs = futures;
        if (inputs == null || inputs.isEmpty()) {
            I();
            F(a.ALL_INPUT_FUTURES_PROCESSED);
            return;
        }
        final AtomicInteger remaining = new AtomicInteger(inputs.size());
        int index = 0;
        for (final ListenableTask<? extends V> input : inputs) {
            final int position = index++;
            input.addListener(() -> {
                try {
                    V value = input.get();
                    if (collectsValues) {
                        J(position, value);
                    }
                } catch (ExecutionException e) {
                    if (allMustSucceed) {
                        setException(e.getCause());
                    }
                } catch (CancellationException e) {
                    if (allMustSucceed) {
                        cancel(false);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    setException(e);
                }
                if (remaining.decrementAndGet() == 0) {
                    if (!isDone()) {
                        I();
                    }
                    F(a.ALL_INPUT_FUTURES_PROCESSED);
                }
            }, DirectExecutor.INSTANCE);
        }
    }

    /** Called once every input is done. */
    public void I() {
    }

    /** Lets go of the inputs. */
    public void F(a reason) {
        futures = null;
    }

    /** One input's value, by position. */
    public void J(int index, V value) {
    }

    /** Completes with the combined value. */
    public final boolean i(C value) {
        return set(value);
    }
}
