/*
 * Tracks a single start of the ads SDK initialization and the readiness status of each adapter.
 * maybeStartInitialization checks two flags, a minimum config version and the enabled field. If
 * they pass, it starts signals collection, attaches InitRunnable to initFuture, schedules
 * InitTimeoutRunnable, and hands the user-agent future from fetchUserAgent to
 * MobileAdsInitCallback once it completes. If any check fails, it marks the MobileAds entry ready
 * and completes initFuture with false. The started flag makes every later call return without
 * repeating either path, and adapterStatusMap holds statuses that callers write and read back as
 * copies.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdsInitializer {
    public final RequestInfo requestInfo;
    public final Context context;
    public final WeakReference<Context> contextRef;
    public final Executor executor;

    public final ScheduledExecutorService scheduler;
    public final Executor backgroundExecutor;

    public final SignalsHelper signals;
    public final SessionInfo config;
    public boolean started = false;
    public boolean ready = false;
    /**
     * Completed with false when the start checks fail; on the started path InitRunnable runs on
     * executor once it completes.
     */
    public final SettableFutureWrapper<Boolean> initFuture = new SettableFutureWrapper<>();
    /**
     * Clock time in milliseconds, taken once at construction.
     */
    public final long startTime;
    /**
     * A concurrent map, because statuses can be put from executor callbacks while
     * getAdapterStatuses iterates.
     */
    public Map<String, AdapterStatusParcel> adapterStatusMap = new ConcurrentHashMap<>();
    public boolean enabled = true;

    public AdsInitializer(Executor backgroundExecutor, Context context, WeakReference<Context> weakReference, Executor executor, RequestInfo requestInfo, ScheduledExecutorService scheduler, SignalsHelper signals, SessionInfo config) {
        this.requestInfo = requestInfo;
        this.context = context;
        this.contextRef = weakReference;
        this.executor = executor;
        this.scheduler = scheduler;
        this.backgroundExecutor = backgroundExecutor;
        this.signals = signals;
        this.config = config;
        this.startTime = AppGlobals.instance.clock.currentTimeMillis();
        // Seeds the MobileAds entry as not ready with code 0, so a status list read before
        // initialization already contains it.
        this.adapterStatusMap.put("com.google.android.gms.ads.MobileAds", new AdapterStatusParcel("com.google.android.gms.ads.MobileAds", false, 0, ""));
    }

    /**
     * Argument order is ready, description, code, while AdapterStatusParcel takes ready, code, description.
     */
    public static void putAdapterStatusStatic(AdsInitializer adapter, String adapterId, boolean ready, String description, int code) {
        // Same store as putAdapterStatus: a later put for the same adapterId replaces the earlier
        // status.
        adapter.adapterStatusMap.put(adapterId, new AdapterStatusParcel(adapterId, ready, code, description));
    }


    public final void maybeStartInitialization() {
        // Needs INIT_ENABLED true and the consent initDisabled flag false, otherwise it falls to
        // the refusal branch at the end.
        if (AdServiceLocator.instance.flags.get(FlagKeys.INIT_ENABLED).booleanValue() && !ConsentFlags.initDisabled.get().booleanValue()) {
            int version = this.config.version;
            // For example, a config version of 3 against a MIN_VERSION of 5, or enabled set to
            // false, skips the start and reaches the refusal branch.
            if (version >= AdServiceLocator.instance.flags.get(FlagKeys.MIN_VERSION).intValue() && this.enabled) {
                // Unlocked fast check; it is repeated inside the lock so that two racing callers
                // start initialization only once.
                if (this.started) {
                    return;
                }

                synchronized (this) {
                    if (this.started) {
                        return;
                    }

                    this.signals.start();
                    // The listener is attached before the timeout or the user-agent callback can
                    // complete initFuture, so it cannot miss the completion.
                    this.initFuture.future.addListener(new InitRunnable(this), this.executor);
                    this.started = true;
                    final ListenableTask<String> userAgentFuture = this.fetchUserAgent();
                    // The timeout runs whether or not the user agent arrives: with
                    // INIT_TIMEOUT_SECONDS of 30, InitTimeoutRunnable fires 30 seconds after this
                    // call.
                    this.scheduler.schedule(new InitTimeoutRunnable(this), AdServiceLocator.instance.flags.get(FlagKeys.INIT_TIMEOUT_SECONDS).longValue(), TimeUnit.SECONDS);
                    // When the user-agent future settles, FutureCallbackRunnable passes its value
                    // or failure to MobileAdsInitCallback on executor.
                    userAgentFuture.addListener(new FutureCallbackRunnable<>(userAgentFuture, new MobileAdsInitCallback(this)), this.executor);
                    return;
                }
            }
        }

        // Refusal branch. It reports MobileAds as ready with code 0 and an empty description and
        // completes initFuture with false. The started check stops it from running after a
        // successful start or running twice.
        if (!this.started) {
            this.putAdapterStatus("com.google.android.gms.ads.MobileAds", true, "", 0);
            this.initFuture.setValue(false);
            this.started = true;
        }
    }



    /**
     * getClock must return an ExtendedClock, otherwise the cast throws ClassCastException.
     */
    public final ListenableTask<String> fetchUserAgent() {
        synchronized (this) {
            ExtendedClock clock = (ExtendedClock) AppGlobals.instance.appState.getClock();
            String value = clock.getAppSettings().value;
            // A non-empty settings value is returned at once as an already-completed future.
            if (!TextUtils.isEmpty(value)) {
                return Tasks.immediateFuture(value);
            }

            // completes once the value becomes available
            SettableFutureWrapper<String> future = new SettableFutureWrapper<>();
            Clock2 current = AppGlobals.instance.appState.getClock();
            ((ExtendedClock) current).listeners.add(new ExecuteTask(this, future));
            return future;
        }
    }


    public final void putAdapterStatus(String adapterId, boolean ready, String description, int code) {
        this.adapterStatusMap.put(adapterId, new AdapterStatusParcel(adapterId, ready, code, description));
    }

    /**
     * Builds a fresh AdapterStatusParcel per entry, so callers get a snapshot list. Its order
     * follows the map's iteration and is not fixed.
     */
    public final List<AdapterStatusParcel> getAdapterStatuses() {
        ArrayList<AdapterStatusParcel> list = new ArrayList<>();

        for (String adapterName : this.adapterStatusMap.keySet()) {
            AdapterStatusParcel status = this.adapterStatusMap.get(adapterName);
            list.add(new AdapterStatusParcel(adapterName, status.ready, status.code, status.description));
        }

        return list;
    }
}
