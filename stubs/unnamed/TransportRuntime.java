package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Stand-in for a data-transport SDK internal (not rebuilt): the scheduler that hands events to their backend; no backend is registered. */
public class TransportRuntime {
    public static final Logger logger = Logger.getLogger("TransportRuntime");
    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public Executor executor = Runnable::run;

    public Object transactionTask(ContextRecord context, AbstractSettings event) {
        return null;
    }
}
