package unnamed;

import java.util.Collection;

// Stand-in for an internal of the ads SDK (its copy of Guava's Futures): combines futures that all
// must complete before a follow-up runs.
public final class FutureUtils {
    public static <V> TaskRunner<V> whenAll(Collection<? extends ListenableTask<? extends V>> futures) {
        return new TaskRunner<>(false, TaskFactory.copyOf(futures), null);
    }
}
