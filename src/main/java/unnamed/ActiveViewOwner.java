/*
 * Holds the services needed to connect an AdBridge to tracking, timing and event handling.
 * bindBridge does the wiring: it binds the bridge's event controller with listeners that point
 * back to this owner, sets touch and click listeners, registers the bridge with view tracking,
 * adds a "/trackActiveViewUnit" handler and stores a weak reference to the bridge in the shared
 * TrackerHolder. Depending on config flags, it also attaches an extra view tracker and registers a
 * lifecycle task with the timer service. The static invokeAndListen sends a named event to a
 * bridge and returns a future that the bridge's load callback completes.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ActiveViewOwner {
    public final ListenerBroadcaster2 broadcaster;
    public final TrackerHolder trackerHolder;
    public final EventSink2 eventSink;
    public final TimerService timerService;
    public final ViewTrackerHolder viewTrackerHolder;
    public final BundleCollector bundleCollector;
    public final ConfigStore configStore;
    public final Clock clock;
    public final EventListenerSet eventListeners;
    public final Executor executor;
    public final Logger3 logger;
    public final ItemSet itemSet;
    public final ViewTrackingManager viewTracking;


    public ActiveViewOwner(ListenerBroadcaster2 broadcaster, EventListenerSet eventListeners, BundleCollector bundleCollector, ConfigStore configStore, Clock clock, Executor executor, ViewTrackingManager viewTracking, TrackerHolder trackerHolder, EventSink2 eventSink, TimerService timerService, Logger3 logger, ViewTrackerHolder viewTrackerHolder, ItemSet itemSet) {
        this.broadcaster = broadcaster;
        this.eventListeners = eventListeners;
        this.bundleCollector = bundleCollector;
        this.configStore = configStore;
        this.clock = clock;
        this.executor = executor;
        this.viewTracking = viewTracking;
        this.trackerHolder = trackerHolder;
        this.eventSink = eventSink;
        this.timerService = timerService;
        this.logger = logger;
        this.viewTrackerHolder = viewTrackerHolder;
        this.itemSet = itemSet;
    }

    /**
     * isVisible is passed unchanged to the event controller's bind call, together with the
     * collector, config store, sink and logger held here.
     */
    public final void bindBridge(AdBridge bridge, boolean isVisible) {
        bridge.getEventController().bind(new TaskRunnable(this), bundleCollector, configStore, new OwnerErrorListener(this), new DeferredRunner(this), isVisible, null, eventSink, new ReadyListener(this), logger);
        bridge.setOnTouchListener(new TouchListener(this));
        bridge.setOnClickListener(new ReconnectClickListener(this));
        // The optional view tracker is attached only when the viewTrackingEnabled flag is on and
        // the holder already holds a tracker; otherwise this step is skipped.
        if (AppConfig.instance.flags.get(FlagKeys.viewTrackingEnabled).booleanValue()) {
            ActiveViewTracker tracker = viewTrackerHolder.tracker;
            if (tracker != null) {
                tracker.attach(bridge.getView());
            }
        }
        // The bridge and a scroll callback built from it both run on this owner's executor; the
        // bridge's view is attached only after both are registered.
        viewTracking.register(bridge, executor);
        viewTracking.register(new RectScrollCallback(bridge), executor);
        viewTracking.attachView(bridge.getView());
        bridge.registerHandler("/trackActiveViewUnit", new ViewRegistrationListener(this, bridge));
        Objects.requireNonNull(trackerHolder);
        // A WeakReference lets the bridge be garbage collected even while the holder still refers
        // to it.
        trackerHolder.activeView = new WeakReference<>(bridge);
        if (!AppConfig.instance.flags.get(FlagKeys.skipLifecycleListener).booleanValue()) {
            // The lifecycle task is registered unless skipLifecycleListener is set; it wraps the
            // bridge in a BridgeHolder so the task can reach it later.
            ListenerRegistry listenerRegistry = timerService;
            BridgeHolder adHolder = new BridgeHolder(bridge);
            Executor executor = this.executor;
            AdLifecycleDestroyer callbackTask = new AdLifecycleDestroyer(adHolder);
            // Registration runs while holding the registry object's lock.
            synchronized (listenerRegistry) {
                listenerRegistry.register(callbackTask, executor);
            }
        }
    }

    public static ListenableTask<?> invokeAndListen(AdBridge bridge, String name, String value) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        // The callback is installed before dispatchEvent, so the future is already wired to the
        // controller when the event goes out.
        bridge.getEventController().setLoadCallback(new LoadResultCallback(future));
        bridge.dispatchEvent(name, value, null);
        return future;
    }
}
