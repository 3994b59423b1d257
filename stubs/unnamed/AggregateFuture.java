package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the ads SDK's copy of a Guava internal: a future over a collection of
// input futures. init() starts listening; each input's value goes to collectOneValue (when values are
// collected), a failing input fails it (when all must succeed), and once every input is done
// handleAllCompleted() completes it.
public abstract class AggregateFuture<V, C> extends BaseFuture.Trusted<C> {
    public enum ReleaseResourcesReason {
        OUTPUT_FUTURE_DONE, ALL_INPUT_FUTURES_PROCESSED
    }

    public ImmutableCollection<? extends ListenableTask<? extends V>> futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;

    public AggregateFuture(ImmutableCollection<? extends ListenableTask<? extends V>> futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    /** Starts listening to every input future. */
    public final void init() {
        final ImmutableCollection<? extends ListenableTask<? extends V>> inputs = futures;
        if (inputs == null || inputs.isEmpty()) {
            handleAllCompleted();
            releaseResources(ReleaseResourcesReason.ALL_INPUT_FUTURES_PROCESSED);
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
                        collectOneValue(position, value);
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
                        handleAllCompleted();
                    }
                    releaseResources(ReleaseResourcesReason.ALL_INPUT_FUTURES_PROCESSED);
                }
            }, DirectExecutor.INSTANCE);
        }
    }

    /** Called once every input is done. */
    public void handleAllCompleted() {
    }

    /** Lets go of the inputs. */
    public void releaseResources(ReleaseResourcesReason reason) {
        futures = null;
    }

    /** One input's value, by position. */
    public void collectOneValue(int index, V value) {
    }
}
