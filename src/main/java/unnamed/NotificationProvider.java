package unnamed;

import java.util.Objects;

/**
 * Emits a fresh FlagOption(null, false) on each app state change from the bridge, and once to every new
 * subscriber.
 */
public final class NotificationProvider extends BaseProvider<FlagOption> {
    public LocationResultCallback<StatePair> listener = new LocationResultCallback<StatePair>() {
        @Override
        public final void onResult(StatePair attributes) {
            NotificationProvider provider = NotificationProvider.this;
            Objects.requireNonNull(provider);
            Objects.requireNonNull(NotificationProvider.this);
            FlagOption flagOption = new FlagOption(null, false);
            provider.execute(new NotifyListenersTask(provider, flagOption));
        }
    };
    public LifecycleProvider bridge;

    public NotificationProvider(final LifecycleProvider bridge) {
        super("NotificationProvider");
        this.bridge = bridge;

        // listener is already assigned here because field initialisers run right after super().
        this.bridge.subscribe(listener);
    }

    @Override
    public final void subscribe(final LocationResultCallback<FlagOption> handler) {
        super.subscribe(handler);

        final FlagOption flagOption = new FlagOption(null, false);
        // The first value reaches a new subscriber through execute.
        execute(new Task2() {
            @Override
            public final void run() {
                handler.onResult(flagOption);
            }
        });
    }
}
