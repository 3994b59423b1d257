package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

// Stand-in for an internal of the ads SDK: its cache of server-set settings, keyed by section and
// then by ad unit; nothing is fetched here, so it loads empty.
public class TaskHolder {
    public final Executor executor = ThreadPools.executor;
    public final Map<String, Map> entries = new HashMap<>();
    public Object source;
    public boolean loaded;

    public void load() {
        loaded = true;
    }

    public void runTask() {
        load();
    }
}
