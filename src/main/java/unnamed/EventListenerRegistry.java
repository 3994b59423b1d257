/*
 * Gathers listener sets for the registry through a Builder. Each entry pairs a listener with the
 * Executor it is meant to be called on. build() passes the Builder to the constructor, which keeps
 * the Builder's own set objects rather than copies. Anything added to the Builder after build()
 * therefore also shows up in every registry it built. The constructor never assigns emitter,
 * adapter or sessionSetup, so they start null until set from outside.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class EventListenerRegistry {
    public ListenerEmitter emitter;
    public ListenerAdapter adapter;
    /** The ad inspector NetworkEngineFactory makes once and keeps here. */
    public SessionSetup sessionSetup;
    public final Set<ExecutorHolder<Releasable>> stateListeners;
    public final Set<ExecutorHolder<DataListener>> dataListeners;
    public final Set<ExecutorHolder<LoadListener>> unusedLoadListeners;
    public final Set<ExecutorHolder<DeprecatedPlaceholder>> unusedAdapterQueueingEventListeners;
    public final Set<ExecutorHolder<PushEventListener>> pushListeners;
    public final Set<ExecutorHolder<StringPairCallback>> rewardListeners;
    public final Set<ExecutorHolder<BillingListener>> reportListeners;
    public final Set<ExecutorHolder<PipelineSetup>> pipelineSetupListeners;
    public final Set<ExecutorHolder<Resettable>> billingListeners;
    public final Set<ExecutorHolder<ItemSelectionListener>> contestListeners;
    public final Acceptor executorConfig;
    public final Set<ExecutorHolder<NotificationListener>> notificationListeners;

    /**
     * Each Builder set is mapped to the registry field of the same element type. The Builder's
     * loadListeners and adapterQueueingEventListeners land in unusedLoadListeners and
     * unusedAdapterQueueingEventListeners. The Builder's billingListeners (Resettable) and
     * reportListeners (BillingListener) map to the registry fields of the same names.
     */
    public EventListenerRegistry(Builder builder) {
        this.stateListeners = builder.stateListeners;
        this.unusedLoadListeners = builder.loadListeners;
        this.dataListeners = builder.dataListeners;
        this.unusedAdapterQueueingEventListeners = builder.adapterQueueingEventListeners;
        this.billingListeners = builder.billingListeners;
        this.contestListeners = builder.contestListeners;
        this.pushListeners = builder.pushListeners;
        this.rewardListeners = builder.rewardListeners;
        this.reportListeners = builder.reportListeners;
        this.pipelineSetupListeners = builder.pipelineSetupListeners;
        // The Builder never assigns this field, so it stays null unless a caller sets
        // builder.executorConfig directly.
        this.executorConfig = builder.executorConfig;
        this.notificationListeners = builder.notificationListeners;
    }

    public static final class Builder {
        public Acceptor executorConfig;
        /**
         * All sets start as empty HashSets. Whether adding the same listener and executor twice
         * gives one entry depends on ExecutorHolder's equals and hashCode.
         */
        public Set<ExecutorHolder<Releasable>> stateListeners = new HashSet<>();
        public Set<ExecutorHolder<DataListener>> dataListeners = new HashSet<>();
        public Set<ExecutorHolder<LoadListener>> loadListeners = new HashSet<>();
        public Set<ExecutorHolder<DeprecatedPlaceholder>> adapterQueueingEventListeners = new HashSet<>();
        public Set<ExecutorHolder<PushEventListener>> pushListeners = new HashSet<>();
        public Set<ExecutorHolder<StringPairCallback>> rewardListeners = new HashSet<>();
        public Set<ExecutorHolder<PipelineSetup>> pipelineSetupListeners = new HashSet<>();
        public Set<ExecutorHolder<Resettable>> billingListeners = new HashSet<>();
        public Set<ExecutorHolder<BillingListener>> reportListeners = new HashSet<>();
        public Set<ExecutorHolder<ItemSelectionListener>> contestListeners = new HashSet<>();
        public Set<ExecutorHolder<NotificationListener>> notificationListeners = new HashSet<>();

        /**
         * Each add method wraps the pair in a new ExecutorHolder and returns this for chaining.
         * Only the data, reward, push, contest and state sets have add methods. The rest can only
         * be filled through their public fields.
         */
        public final Builder addDataListener(DataListener listener, Executor executor) {
            dataListeners.add(new ExecutorHolder<>(listener, executor));
            return this;
        }

        public final Builder addRewardListener(StringPairCallback listener, Executor executor) {
            rewardListeners.add(new ExecutorHolder<>(listener, executor));
            return this;
        }

        public final Builder addPushListener(PushEventListener listener, Executor executor) {
            pushListeners.add(new ExecutorHolder<>(listener, executor));
            return this;
        }

        public final Builder addContestListener(ItemSelectionListener listener, Executor executor) {
            contestListeners.add(new ExecutorHolder<>(listener, executor));
            return this;
        }

        public final Builder addStateListener(Releasable listener, Executor executor) {
            stateListeners.add(new ExecutorHolder<>(listener, executor));
            return this;
        }

        /**
         * Calling build() more than once gives registries that share the same set instances.
         */
        public final EventListenerRegistry build() {
            return new EventListenerRegistry(this);
        }
    }
}
