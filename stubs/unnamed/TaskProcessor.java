package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a measurement SDK internal (not rebuilt): keeps each app's request descriptor and queues requests whose descriptor changed. */
public class TaskProcessor {
    public final ConfigurationAction config = new ConfigurationAction();
    private final AppComponent3.Scheduler executor = new AppComponent3.Scheduler();
    private final Map<String, RequestDescriptor> descriptors = new HashMap<>();

    public void refreshNow() {
    }

    public AppComponent3.Scheduler getExecutor() {
        return executor;
    }

    public void prepare() {
    }

    public RequestDescriptor lookup(String appId) {
        return descriptors.get(appId);
    }

    public void store(String appId, RequestDescriptor descriptor) {
        descriptors.put(appId, descriptor);
    }

    public void enqueue(ResultHandle request) {
    }
}
