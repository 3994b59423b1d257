/*
 * Provides a set of ExecutorHolder entries. The set is empty when no JSON config is available, and
 * otherwise holds a single holder pairing the tracker with the executor. All three providers are
 * queried on every get, even when the config turns out to be null.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ExecutorSetFactory2 implements Provider3 {
    public final Provider6<JSONObject> configProvider;
    public final Provider6<Executor> executorProvider;
    public final Provider6<TrackerHolder> listenerProvider;

    public ExecutorSetFactory2(Provider6<TrackerHolder> listenerProvider, Provider6<Executor> executorProvider, Provider6<JSONObject> configProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        TrackerHolder listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        JSONObject config = this.configProvider.get();
        Set set;
        if (config == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new ExecutorHolder<>(listener, executor));
        }
        // Both branches build a non-null set, so this check only guards the provider contract.
        return Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    }
}
