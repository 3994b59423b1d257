package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Flurry SDK's agent (analytics are not rebuilt): tasks run in order on its own thread; the events
 * and errors it records stay on the device (reports).
 */
public final class FlurryAgentImpl {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static FlurryAgentImpl instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FlurryAgent");
        thread.setDaemon(true);
        return thread;
    });
    /** Recorded events and errors, oldest first. */
    public final List<ResultInfo> reports = Collections.synchronizedList(new ArrayList<>());
    /** Start time (ms) of each timed event still running, by event id. */
    public final Map<String, Long> timedEvents = Collections.synchronizedMap(new HashMap<>());

    public Context context;
    public final List<Object> modules = new ArrayList<>();
    public long continueSessionMillis;
    public Runnable sessionListener;
    public boolean includeBackgroundSessions;
    public boolean performanceMetrics;

    public static synchronized FlurryAgentImpl getInstance() {
        if (instance == null) {
            instance = new FlurryAgentImpl();
        }
        return instance;
    }

    public void submit(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                AgentLogger.logError("FlurryAgentImpl", "Task failed", t);
            }
        });
    }

    /**
     * Records an event on the agent's thread. A timed event also starts its clock, which
     * EndTimedEventTask stops. Fails before initialization.
     */
    public FlurryEventResult logEventInternal(String eventId, Map<String, String> parameters, boolean timed,
                                              boolean sdkEvent, long timeMillis, long elapsedRealtime) {
        if (!initialized.get()) {
            AgentLogger.log(2, "FlurryAgentImpl", "Invalid call to logEvent. Flurry is not initialized");
            return FlurryEventResult.kFlurryEventFailed;
        }
        Map<String, String> params = new HashMap<>();
        if (parameters != null) {
            params.putAll(parameters);
        }
        submit(() -> {
            if (timed) {
                timedEvents.put(eventId, timeMillis);
            }
            record(EventKinds.EVENT, eventId, params, null, null);
            AgentLogger.log(3, "FlurryAgentImpl", (sdkEvent ? "Logged SDK event: " : "Logged event: ") + eventId);
        });
        return FlurryEventResult.kFlurryEventRecorded;
    }

    /** Keeps one record and tells the event registry's observers its name. */
    public ResultInfo record(int kind, String name, Map<String, String> params, String message, Throwable throwable) {
        ResultInfo info = new ResultInfo();
        info.kind = kind;
        info.name = name;
        info.params = params;
        info.message = message;
        info.throwable = throwable;
        reports.add(info);
        FlurryModules modules = FlurryModules.getInstance();
        if (modules != null) {
            modules.eventRegistry.notifyObservers(name);
        }
        return info;
    }

    /** Takes the app context and the app's modules. */
    public final class InitTask implements Runnable {
        public final Context context;
        public final List<?> modules;

        public InitTask(Context context, List<?> modules) {
            this.context = context;
            this.modules = modules;
        }

        @Override
        public void run() {
            FlurryAgentImpl.this.context = context.getApplicationContext();
            if (modules != null) {
                FlurryAgentImpl.this.modules.addAll(modules);
            }
            AgentLogger.log(4, "FlurryAgentImpl", "Initialized with " + FlurryAgentImpl.this.modules.size() + " modules");
        }
    }

    /** Sets how long a session goes on after the app leaves the foreground, and who is told of a new session. */
    public final class SessionTimer implements Runnable {
        public final long continueSessionMillis;
        public final Runnable listener;

        public SessionTimer(long continueSessionMillis, Runnable listener) {
            this.continueSessionMillis = continueSessionMillis;
            this.listener = listener;
        }

        @Override
        public void run() {
            FlurryAgentImpl.this.continueSessionMillis = continueSessionMillis;
            FlurryAgentImpl.this.sessionListener = listener;
        }
    }

    /** Sets what the reports take in. */
    public final class ReportingTask implements Runnable {
        public final boolean includeBackgroundSessions;
        public final boolean performanceMetrics;

        public ReportingTask(boolean includeBackgroundSessions, boolean performanceMetrics) {
            this.includeBackgroundSessions = includeBackgroundSessions;
            this.performanceMetrics = performanceMetrics;
        }

        @Override
        public void run() {
            FlurryAgentImpl.this.includeBackgroundSessions = includeBackgroundSessions;
            FlurryAgentImpl.this.performanceMetrics = performanceMetrics;
        }
    }

    /** Records an error the app reported. */
    public static final class ErrorTask implements Runnable {
        public final FlurryAgentImpl agent;
        public final String errorId;
        public final long timeMillis;
        public final String message;
        public final Throwable throwable;
        public final Map<String, String> params;

        public ErrorTask(FlurryAgentImpl agent, String errorId, long timeMillis, String message, Throwable throwable,
                         Map<String, String> params) {
            this.agent = agent;
            this.errorId = errorId;
            this.timeMillis = timeMillis;
            this.message = message;
            this.throwable = throwable;
            this.params = params;
        }

        @Override
        public void run() {
            agent.record(EventKinds.ERROR, errorId, params, message, throwable);
        }
    }
}
