package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an internal of Google's ads and measurement SDKs (not rebuilt): a component's data store. */
public class DataStore {
    public DataStore(Executor executor, EventRecorder eventRecorder, Clock clock) {
    }
}
