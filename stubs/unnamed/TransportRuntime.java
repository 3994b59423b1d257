package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Stand-in for a data-transport SDK internal (not rebuilt): the scheduler that hands events to their backend; no backend is registered. */
public class TransportRuntime implements TransportComponent {
    public static final Logger logger = Logger.getLogger("TransportRuntime");
    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public Executor executor = Runnable::run;
    public EventScheduler scheduler;
    public final TimeSource eventClock = System::currentTimeMillis;
    public final TimeSource uptimeClock = android.os.SystemClock::elapsedRealtime;

    /** A clock the runtime stamps its events with. */
    public interface TimeSource {
        long getTime();
    }

    public Object transactionTask(ContextRecord context, AbstractSettings event) {
        return null;
    }
}
